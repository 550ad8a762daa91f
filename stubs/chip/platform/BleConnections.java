// Stand-in for the Matter controller library (chip.platform), written from the app's callers: the
// platform's registry of BLE connections, which hands out the connection id that pairDevice takes.
package chip.platform;

import android.bluetooth.BluetoothGatt;
import java.util.HashMap;
import java.util.Map;

public class BleConnections {
    private final Map<Integer, BluetoothGatt> connections = new HashMap<>();
    private int nextId = 1;

    public synchronized int add(BluetoothGatt gatt) {
        int id = nextId++;
        connections.put(id, gatt);
        return id;
    }
}
