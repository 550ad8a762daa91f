// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: a cluster's part of a report, attribute id to attribute state.
package chip.devicecontroller.model;

import java.util.Map;

public class ClusterState {
    private final Map<Long, AttributeState> attributeStates;

    public ClusterState(Map<Long, AttributeState> attributeStates) {
        this.attributeStates = attributeStates;
    }

    public Map<Long, AttributeState> getAttributeStates() {
        return attributeStates;
    }
}
