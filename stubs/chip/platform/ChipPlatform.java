// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform the controllers run on: the app's key-value store, mDNS, BLE connections.
package chip.platform;

public class ChipPlatform {
    /** The library keeps one platform per process; controllers use the latest. */
    private static volatile ChipPlatform current;

    private final KeyValueStoreManager keyValueStoreManager;
    private final ServiceBrowser serviceBrowser = new ServiceBrowser();
    private final ServiceResolver serviceResolver = new ServiceResolver();
    private final BleConnections bleConnections = new BleConnections();

    public ChipPlatform(KeyValueStoreManager keyValueStoreManager) {
        this.keyValueStoreManager = keyValueStoreManager;
        current = this;
    }

    public static ChipPlatform current() {
        return current;
    }

    public KeyValueStoreManager getKeyValueStoreManager() {
        return keyValueStoreManager;
    }

    public ServiceBrowser getServiceBrowser() {
        return serviceBrowser;
    }

    public ServiceResolver getServiceResolver() {
        return serviceResolver;
    }

    public BleConnections getBleConnections() {
        return bleConnections;
    }
}
