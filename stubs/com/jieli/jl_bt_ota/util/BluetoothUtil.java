// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): a device described for logs.
package com.jieli.jl_bt_ota.util;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;

public class BluetoothUtil {
    /** Address, and the name when BLUETOOTH_CONNECT is granted (reading it needs that). */
    public static String printBtDeviceInfo(Context context, BluetoothDevice device) {
        if (device == null) {
            return "null";
        }
        boolean named = context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        return device.getAddress() + (named ? " " + device.getName() : "");
    }
}
