/*
 * Asks a new BluetoothManager for a scan result for the given discriminator. It then reads the
 * vendor ID, product ID and a 12-bit discriminator from fixed offsets of the scan record and
 * returns them in a CHIPDeviceInfo.
 */
package com.drasanex.drasanex_fluid.matter.discover

import android.util.Log
import com.drasanex.drasanex_fluid.matter.CHIPDeviceInfo
import com.drasanex.drasanex_fluid.matter.bluetooth.BluetoothManager
import com.drasanex.drasanex_fluid.utils.toUnsignedInt

class DiscoverCommissionableNodesByBle {
    suspend fun startDiscover(discriminator: Int, isShortDiscriminator: Boolean): CHIPDeviceInfo? {
        val scanResult = BluetoothManager().getBluetoothResult(discriminator, isShortDiscriminator)
        val array = scanResult?.scanRecord?.bytes
        // Scan record fields used below (little-endian):
        // bytes 8-9 = Discriminator (low 12 bits)
        // bytes 10-11 = Vendor ID
        // bytes 12-13 = Product ID
        return if (array != null && array.size >= 14) {
            // Only the low four bits of byte 9 are kept, so bytes 0x34 and 0xAF give 0xF34, which
            // is 3892.
            val bleDiscriminator =
                array[8].toUnsignedInt() or ((array[9].toUnsignedInt() and 0xF) shl 8)
            val vendorId = array[10].toUnsignedInt() or (array[11].toUnsignedInt() shl 8)
            val productId = array[12].toUnsignedInt() or (array[13].toUnsignedInt() shl 8)
            CHIPDeviceInfo(vendorId, productId, bleDiscriminator)
        } else {
            Log.e(TAG, "startDiscover: ")
            null
        }
    }

    companion object {
        const val TAG = "DiscoverCommissionableNodesByBle"
    }
}
