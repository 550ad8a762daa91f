// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// answers of an mDNS browse or resolve.
package chip.platform;

import java.util.Map;

public interface ChipMdnsCallback {
    void handleServiceBrowse(String[] instanceName, String serviceType, long callbackHandle, long contextHandle);

    void handleServiceResolve(String instanceName, String serviceType, String hostName, String address, int port,
            Map<String, byte[]> textEntries, long callbackHandle, long contextHandle);
}
