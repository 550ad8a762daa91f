package com.drasanex.drasanex_fluid

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import chip.devicecontroller.SimulatedNodes
import org.robolectric.Shadows.shadowOf

/**
 * The radio side of the simulated Matter nodes (SimulatedNodes), for the start driver and the
 * tests, through Robolectric's Bluetooth shadows: Bluetooth is on; every 100 ms (main looper, fake
 * clock) each node with a BLE address that is open for commissioning advertises to the app's
 * active scans whose filters match; a GATT connection to it is accepted right after connectGatt.
 */
object SimulatedRadio {
    /**
     * Each pass advertises every node once, so 100 ms of fake time is one advertising round.
     */
    private const val ADVERTISING_INTERVAL_MS = 100L

    fun start(context: Context) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Turned on first so the app sees Bluetooth enabled and its LE scanner is usable.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        val handler = Handler(Looper.getMainLooper())
        // The runnable re-posts itself at the end, so it runs as long as the main looper does.
        // Each pass reads SimulatedNodes again, so nodes added later, or whose window has closed,
        // take effect on the next tick.
        handler.post(object : Runnable {
            override fun run() {
                for (node in SimulatedNodes.all().filter { it.bleAddress != null && it.commissioningOpen }) {
                    val device = adapter.getRemoteDevice(node.bleAddress)
                    // The connection is notified from a posted task rather than inline, so it
                    // arrives after connectGatt has returned.
                    shadowOf(device).setGattConnectionInterceptor { handler.post { shadowOf(it).notifyConnection(device.address) } }
                    // Fixed RSSI and a fake-clock timestamp. advertisement() sends the
                    // discriminator low byte first: 0xF12 goes out as 0x12, 0x0F.
                    val result = ScanResult(device, ScanRecord.parseFromBytes(advertisement(node)), -50,
                        SystemClock.elapsedRealtimeNanos())
                    // A scan with no filters receives every advertisement; a filtered scan
                    // receives only the ones that match.
                    shadowOf(adapter.bluetoothLeScanner).activeScans
                        .filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) } }
                        .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                }
                handler.postDelayed(this, ADVERTISING_INTERVAL_MS)
            }
        })
    }

    /**
     * Flags, then the Matter service data (UUID 0xFFF6): opcode 0, discriminator (12 bits), vendor
     * id, product id (little-endian), additional data 0. The discriminator is bytes 8-9 of the record.
     */
    private fun advertisement(node: SimulatedNodes.Node): ByteArray = byteArrayOf(
        2, 0x01, 0x06,
        11, 0x16, 0xF6.toByte(), 0xFF.toByte(), 0,
        node.discriminator.toByte(), (node.discriminator shr 8 and 0x0F).toByte(),
        node.vendorId.toByte(), (node.vendorId shr 8).toByte(),
        node.productId.toByte(), (node.productId shr 8).toByte(), 0,
    )
}
