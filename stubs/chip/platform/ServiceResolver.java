// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform's mDNS resolver. No simulated device advertises yet, so nothing resolves.
package chip.platform;

public class ServiceResolver {
    public void resolve(String instanceName, String serviceType, long callbackHandle, long contextHandle,
            ChipMdnsCallback callback) {
    }
}
