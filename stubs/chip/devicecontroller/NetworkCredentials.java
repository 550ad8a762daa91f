// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the network a device joins when it is commissioned.
package chip.devicecontroller;

public class NetworkCredentials {
    private final WiFiCredentials wiFiCredentials;

    private NetworkCredentials(WiFiCredentials wiFiCredentials) {
        this.wiFiCredentials = wiFiCredentials;
    }

    public static NetworkCredentials forWiFi(WiFiCredentials wiFiCredentials) {
        return new NetworkCredentials(wiFiCredentials);
    }

    public static class WiFiCredentials {
        private final String ssid;
        private final String password;

        public WiFiCredentials(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }
    }
}
