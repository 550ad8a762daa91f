// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform's mDNS resolver. A simulated device (SimulatedNodes) with an IP address that is open for
// commissioning resolves, later on the main looper, to its address, port 5540 and the text entries
// "VP" (vendor id + product id) and "D" (discriminator), in decimal; other names get no answer.
package chip.platform;

import android.os.Handler;
import android.os.Looper;
import chip.devicecontroller.SimulatedNodes;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ServiceResolver {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void resolve(String instanceName, String serviceType, long callbackHandle, long contextHandle,
            ChipMdnsCallback callback) {
        mainHandler.post(() -> {
            SimulatedNodes.Node node = SimulatedNodes.withKey(instanceName);
            if (!ServiceBrowser.COMMISSIONABLE.equals(serviceType) || node == null || node.ipAddress == null
                    || !node.commissioningOpen) {
                return;
            }
            Map<String, byte[]> textEntries = new HashMap<>();
            textEntries.put("VP", (node.vendorId + "+" + node.productId).getBytes(StandardCharsets.UTF_8));
            textEntries.put("D", Integer.toString(node.discriminator).getBytes(StandardCharsets.UTF_8));
            callback.handleServiceResolve(instanceName, serviceType, node.key + ".local", node.ipAddress, 5540,
                    textEntries, callbackHandle, contextHandle);
        });
    }
}
