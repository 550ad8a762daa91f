// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// key-value store the platform keeps the controller's state in (the app supplies it).
package chip.platform;

public interface KeyValueStoreManager {
    String get(String key);

    void set(String key, String value);

    void delete(String key);
}
