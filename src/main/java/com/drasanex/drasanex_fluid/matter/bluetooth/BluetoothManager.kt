package com.drasanex.drasanex_fluid.matter.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import com.drasanex.drasanex_fluid.YeeApplication
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.GattCallback
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Finds commissionable Matter devices over BLE and opens GATT connections to them.
 */
@SuppressLint("MissingPermission")
class BluetoothManager {
    companion object {
        private const val TAG = "BluetoothManager"

        /** The Matter BLE service, 0xFFF6. */
        private val MATTER_UUID = ParcelUuid(UUID.fromString("0000FFF6-0000-1000-8000-00805F9B34FB"))
        private const val SCAN_TIMEOUT_MS = 10_000L
        private const val CONNECT_TIMEOUT_MS = 10_000L
    }

    /** The platform's id for the connection made by the last connect. */
    var connectionId = 0
        private set

    /**
     * Null on a device without Bluetooth; YeeApplication.context must be set first.
     */
    private val adapter: BluetoothAdapter?
        get() = (YeeApplication.context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager?)?.adapter

    suspend fun getBluetoothDevice(discriminator: Int): BluetoothDevice? =
        getBluetoothResult(discriminator, false)?.device

    /**
     * Scans for the Matter service and returns the first advertisement whose discriminator matches:
     * all 12 bits, or only the upper 4 for a short discriminator. Null when Bluetooth is off or
     * nothing matches within the scan time.
     */
    suspend fun getBluetoothResult(discriminator: Int, isShortDiscriminator: Boolean): ScanResult? {
        // Bluetooth off or absent: no scan, null at once.
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return null
        // On timeout the coroutine is cancelled, invokeOnCancellation stops the scan, and the
        // result is null.
        return withTimeoutOrNull(SCAN_TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                val callback = object : ScanCallback() {
                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        if (continuation.isActive && matches(result, discriminator, isShortDiscriminator)) {
                            // Stops first so no further results arrive; any that still do fail the
                            // isActive check.
                            scanner.stopScan(this)
                            continuation.resume(result)
                        }
                    }

                    override fun onScanFailed(errorCode: Int) {
                        Log.e(TAG, "scan failed: $errorCode")
                        // A failed scan ends like no match: null.
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
                // Registered before startScan, so a cancellation at any point stops the scan.
                continuation.invokeOnCancellation { scanner.stopScan(callback) }
                // Matter devices carry 0xFFF6 as service data only, which a service UUID filter misses.
                val filter = ScanFilter.Builder().setServiceData(MATTER_UUID, ByteArray(0)).build()
                val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                scanner.startScan(listOf(filter), settings, callback)
            }
        }
    }

    /**
     * Service data: opcode, then the discriminator in the low 12 bits of the next two bytes
     * (little-endian).
     */
    private fun matches(result: ScanResult, discriminator: Int, isShortDiscriminator: Boolean): Boolean {
        val data = result.scanRecord?.getServiceData(MATTER_UUID) ?: return false
        // One opcode byte plus two discriminator bytes are needed.
        if (data.size < 3) return false
        // E.g. data[1]=0x34, data[2]=0xF2 gives 0x234 = 564; the high nibble of data[2] is
        // dropped.
        val advertised = (data[1].toInt() and 0xFF) or ((data[2].toInt() and 0x0F) shl 8)
        // A short discriminator is 0..15 and is compared with the top 4 bits: 564 shr 8 = 2.
        return if (isShortDiscriminator) advertised shr 8 == discriminator else advertised == discriminator
    }

    /**
     * Opens a GATT connection and registers it with the Matter platform (connectionId), then waits
     * for the first connection state change, at most 10 s. Every state change is passed on to the
     * callback.
     */
    suspend fun connect(context: Context, device: BluetoothDevice, callback: GattCallback): BluetoothGatt? {
        var gatt: BluetoothGatt? = null
        // The timeout only ends the wait; gatt is returned either way, connected or not yet.
        withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                gatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
                    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                        callback.onConnectionStateChange(gatt, status, newState)
                        // Only the first state change resumes; later ones go to callback alone.
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                })
                // Registered right after connectGatt, without waiting for the state change.
                connectionId = ChipClient.getBleConnections(context).add(gatt)
            }
        }
        return gatt
    }
}
