// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform's mDNS browser. No simulated device advertises yet, so a browse finds no instance.
package chip.platform;

public class ServiceBrowser {
    public void browse(String serviceType, long callbackHandle, long contextHandle, ChipMdnsCallback callback) {
    }
}
