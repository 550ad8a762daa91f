// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform's mDNS browser. The simulated devices (SimulatedNodes) with an IP address that are open
// for commissioning answer a browse for commissionable nodes, once, later on the main looper; their
// instance names are the nodes' keys.
package chip.platform;

import android.os.Handler;
import android.os.Looper;
import chip.devicecontroller.SimulatedNodes;
import java.util.ArrayList;
import java.util.List;

public class ServiceBrowser {
    static final String COMMISSIONABLE = "_matterc._udp";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void browse(String serviceType, long callbackHandle, long contextHandle, ChipMdnsCallback callback) {
        mainHandler.post(() -> {
            List<String> names = new ArrayList<>();
            for (SimulatedNodes.Node node : SimulatedNodes.all()) {
                if (COMMISSIONABLE.equals(serviceType) && node.ipAddress != null && node.commissioningOpen) {
                    names.add(node.key);
                }
            }
            callback.handleServiceBrowse(names.toArray(new String[0]), serviceType, callbackHandle, contextHandle);
        });
    }
}
