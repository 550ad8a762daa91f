// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the reports of a read or a subscription.
package chip.devicecontroller;

import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;
import chip.devicecontroller.model.NodeState;

public interface ReportCallback {
    void onError(ChipAttributePath attributePath, ChipEventPath eventPath, Exception e);

    void onReport(NodeState nodeState);
}
