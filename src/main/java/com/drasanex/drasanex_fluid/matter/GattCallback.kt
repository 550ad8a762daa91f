package com.drasanex.drasanex_fluid.matter

import android.bluetooth.BluetoothGatt

/**
 * Receives the connection state changes of a GATT connection made by BluetoothManager.connect.
 */
interface GattCallback {
    /**
     * Called for every state change, not only the first one connect waits for.
     */
    fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int)
}
