/*
 * Drives Matter commissioning of a device for a Flutter method call and reports each stage and the
 * final outcome back to Dart. commissioningDevice reads the call arguments and picks either IP
 * pairing through pairDeviceWithAddress or BLE pairing through pairAndCommissionDevice, which
 * scans by discriminator and hands off to connectBleDevice. Both paths register a completion
 * listener on the controller from ChipClient before pairing starts, so controller callbacks answer
 * the result later. Shared object state holds the current GATT connection, a BLE retry counter and
 * the last stage with a non-zero code, which is attached to error payloads.
 */
package com.drasanex.drasanex_fluid.matter

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.util.Log

import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.NetworkCredentials

import com.drasanex.drasanex_fluid.const_.FlutterErrorCode
import com.drasanex.drasanex_fluid.matter.bluetooth.BluetoothManager
import com.drasanex.drasanex_fluid.utils.gson.GsonTools

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.launch

object ChipControllerConnectProxy {
    /**
     * Zero is the success code checked by onPairingComplete and onCommissioningComplete, and
     * updateCommissionState uses it to decide which stages count as errors.
     */
    private const val STATUS_PAIRING_SUCCESS = 0
    private const val TAG = "ChipControllerConnect"

    /**
     * GATT connection from the latest connect attempt, kept so that a retry can close it before
     * opening a new one.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Counts BLE connect attempts. Each connectBleDevice call increments it first, and the GATT
     * callback stops retrying once it exceeds 3, so starting from 0 there are four attempts
     * (counts 1 to 4) before the error is returned.
     */
    internal var retryCount = 0

    /**
     * Latest stage whose code was non-zero; cleared at the start of each pairing entry point and
     * copied into the state and stateCode fields of error payloads.
     */
    private var lastErrorStateEntity: CommissioningStateEntity? = null

    /**
     * 连接设备
     */
    internal suspend fun connectBleDevice(
        context: Context,
        deviceController: ChipDeviceController,
        bluetoothManager: BluetoothManager,
        device: BluetoothDevice,
        result: MethodChannel.Result,
        deviceId: Long,
        setupPinCode: Long,
        networkCredentials: NetworkCredentials?) {
        // Incremented before connecting, so the check in the GATT callback already counts this
        // attempt.
        retryCount++
        deviceController.close()
        gatt?.let {
            it.close()
        }
        updateCommissionState("ConnectDevice", ChipErrorCode.NO_ERROR)
        val callback: GattCallback = object : GattCallback {
            // Only statuses 8 and 133 are acted on; any other state change is just logged.
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                logToDart("bluetooth gatt onConnectionStateChange status:$status   newState: $newState")
                // connection timeout (8) or generic GATT error (133)
                if (status == 8 || status == 133) {
                    if (retryCount > 3) {
                        gatt.close()
                        invokeResultError(result, ChipErrorCode.DEVICE_CONNECTING_DEVICE, status, "bluetooth connected failed", null)
                    } else {
                        logToDart("device reconnect, retry count: $retryCount")
                        // The retry runs in a new coroutine because this callback is not a suspend
                        // context and connectBleDevice is a suspend function.
                        MatterToolPlugin.scope.launch {
                            connectBleDevice(context, deviceController, bluetoothManager, device, result, deviceId, setupPinCode, networkCredentials)
                        }
                    }
                }
            }
        }
        // The callback above receives the state changes of this connection; connectionId is read
        // from the manager right after connecting.
        gatt = bluetoothManager.connect(context, device, callback)
        val connectionId = bluetoothManager.connectionId
        logToDart("配对中...")
        // The listener is registered before pairDevice starts, and it is what answers the result
        // on success or on a reported failure.
        setCompleteController(context, deviceController, result)
        logToDart("设备id: " + deviceId)
        try {
            deviceController.pairDevice(gatt, connectionId, deviceId, setupPinCode, networkCredentials)
            // A normal return only means pairing was started; the outcome arrives later through
            // the completion listener.
            updateCommissionState("pairDevice", ChipErrorCode.NO_ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
            logToDart(e.toString())
            invokeResultError(result, ChipErrorCode.PAIRING_API_ERROR, ChipErrorCode.COMMON_ERROR, "pairDevice api failed：$e", null)
        }
    }

    /**
     * Reads through Number because the decoded value may be an Int or a Long depending on its
     * size, e.g. 1234 arrives as Int and 5000000000 as Long; both come out as Long. A missing key
     * makes the cast throw.
     */
    internal fun getLongValueFromMap(map: Map<*, *>, key: String): Long {
        return (map[key] as Number).toLong()
    }

    internal fun invokeResultError(
        result: MethodChannel.Result,
        errorStep: String,
        errorCode: Int,
        errorMessage: String,
        errorDetail: Any?
    ) {
        // errorCode is sent as a string, and state and stateCode are null when no stage with a
        // non-zero code has been recorded.
        val errorMessageMap: MutableMap<String, Any?> = mutableMapOf()
        errorMessageMap["errorStep"] = errorStep
        errorMessageMap["errorCode"] = errorCode.toString()
        errorMessageMap["errorMessage"] = errorMessage
        errorMessageMap["state"] = lastErrorStateEntity?.state
        errorMessageMap["stateCode"] = lastErrorStateEntity?.errorCode
        try {
            // errorStep is used both as the Flutter error code and inside the JSON message. Any
            // exception thrown by result is caught and logged so it never reaches the caller or a
            // controller callback.
            result.error(errorStep, GsonTools.toJsonString(errorMessageMap), errorDetail)
        } catch (e: Exception) {
            e.printStackTrace()
            logToDart("invokeResultError error, please have a check: $e")
        }
    }

    internal fun invokeResultSuccess(result: MethodChannel.Result, response: Any?) {
        try {
            // Same catch-and-log handling as invokeResultError.
            result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            logToDart("invokeResultSuccess error, please have a check: $e")
        }
    }

    internal fun logToDart(log: String) {
        MatterToolPlugin.logToDart(log)
    }

    internal suspend fun pairAndCommissionDevice(
        context: Context,
        deviceId: Long,
        discriminator: Int,
        setupPinCode: Long,
        networkCredentials: NetworkCredentials,
        result: MethodChannel.Result) {
        // Clears error state from an earlier run so that error payloads carry only stages of this
        // attempt.
        lastErrorStateEntity = null
        // A new BluetoothManager is made for each call, while the controller comes from
        // ChipClient.
        val deviceController = ChipClient.getDeviceController(context)
        val bluetoothManager = BluetoothManager()
        logToDart("正在扫描:$discriminator")

        val device = bluetoothManager.getBluetoothDevice(discriminator)
        // No device for this discriminator ends the flow with DEVICE_NOT_FOUND, without trying to
        // connect.
        if (device == null) {
            logToDart("device not found error")
            updateCommissionState("SearchDevice", ChipErrorCode.COMMON_ERROR)
            invokeResultError(result, ChipErrorCode.DEVICE_NOT_FOUND, ChipErrorCode.COMMON_ERROR, "device not scanned", null)
        } else {
            updateCommissionState("SearchDevice", ChipErrorCode.NO_ERROR)
            logToDart("正在连接...")
            connectBleDevice(context, deviceController, bluetoothManager, device, result, deviceId, setupPinCode, networkCredentials)
        }
    }

    internal fun pairDeviceWithAddress(
        context: Context,
        deviceId: Long,
        ipAddress: String,
        discriminator: Int,
        setupPinCode: Long,
        result: MethodChannel.Result) {
        lastErrorStateEntity = null
        try {
            val deviceController = ChipClient.getDeviceController(context)
            setCompleteController(context, deviceController, result)
            // Pairs with port 5540 and no network credentials. The result is answered later by the
            // listener; only an exception thrown here is answered directly.
            deviceController.pairDeviceWithAddress(deviceId, ipAddress, 5540, discriminator, setupPinCode, null)
        } catch (e: Exception) {
            e.printStackTrace()
            invokeResultError(result, ChipErrorCode.PAIRING_ADDRESS_API_ERROR, ChipErrorCode.COMMON_ERROR, "pairDeviceWithAddress failed", null)
        }
    }

    private fun setCompleteController(context: Context, deviceController: ChipDeviceController, result: MethodChannel.Result) {
        // Most callbacks only record the stage and log it; the result is answered only by
        // onCommissioningComplete, onError and a non-zero onPairingComplete.
        deviceController.setCompletionListener(object : ChipDeviceController.CompletionListener {
            override fun onCloseBleComplete() {
                updateCommissionState("onCloseBleComplete", ChipErrorCode.NO_ERROR)
                logToDart("pair call back, onCloseBleComplete")
            }

            override fun onCommissioningComplete(nodeId: Long, errorCode: Int) {
                Log.e(TAG, "onCommissioningComplete: nodeId: $nodeId  errorCode: $errorCode")
                // On success the stage is recorded with code 0, the controller is closed and the
                // result is answered with null.
                if (errorCode == STATUS_PAIRING_SUCCESS) {
                    updateCommissionState("onCommissioningComplete", errorCode)
                    ChipClient.getDeviceController(context).close()
                    logToDart("pair call back, onCommissioningComplete success")
                    invokeResultSuccess(result, null)
                } else {
                    logToDart("pair call back, onCommissioningComplete failed")
                    invokeResultError(result, ChipErrorCode.COMMISSIONING_ERROR, errorCode, "device onCommissioningComplete error", null)
                }
            }

            override fun onCommissioningStatusUpdate(nodeId: Long, stage: String, errorCode: Int) {
                // The controller's stage string is used as the state name, so a non-zero errorCode
                // makes that stage the last error state.
                updateCommissionState(stage, errorCode)
                logToDart("pair call back, onCommissioningStatusUpdate nodeId: $nodeId   stage: $stage  errorCode: $errorCode")
            }

            override fun onConnectDeviceComplete() {
                updateCommissionState("onConnectDeviceComplete", ChipErrorCode.NO_ERROR)
                logToDart("pair call back, onConnectDeviceComplete")
            }

            override fun onError(error: Throwable?) {
                updateCommissionState("onError", ChipErrorCode.COMMON_ERROR)
                logToDart("pair call back, matter device onError: $error")
                invokeResultError(result, ChipErrorCode.PAIR_DEVICE_CALLBACK_ERROR, ChipErrorCode.COMMON_ERROR, "device connect error: $error", null)
            }

            override fun onNotifyChipConnectionClosed() {
                updateCommissionState("onNotifyChipConnectionClosed", ChipErrorCode.NO_ERROR)
                logToDart("pair call back, onNotifyChipConnectionClosed")
            }

            override fun onOpCSRGenerationComplete(csr: ByteArray) {
                updateCommissionState("onOpCSRGenerationComplete", ChipErrorCode.NO_ERROR)
                logToDart("pair call back, onOpCSRGenerationComplete")
            }

            override fun onPairingComplete(code: Int) {
                updateCommissionState("onPairingComplete", code)
                logToDart("pair call back, onPairingComplete: $code")
                // A successful pairing does not answer the result; the flow waits for
                // onCommissioningComplete.
                if (code != STATUS_PAIRING_SUCCESS) {
                    logToDart("pair call back, onPairingComplete failed")
                    invokeResultError(result, ChipErrorCode.PAIRING_ERROR, code, "device onCommissioningComplete error", null)
                }
            }

            override fun onPairingDeleted(code: Int) {
                updateCommissionState("onPairingDeleted", code)
                logToDart("pair call back, onPairingDeleted: $code")
            }

            override fun onReadCommissioningInfo(vendorId: Int, productId: Int, wifiEndpointId: Int, threadEndpointId: Int) {
                updateCommissionState("onReadCommissioningInfo", ChipErrorCode.NO_ERROR)
                logToDart("pair call back, onReadCommissioningInfo vendorId: $vendorId    productId: $productId")
            }

            override fun onStatusUpdate(status: Int) {
                // The status is stored as the code, so a non-zero status becomes the last error
                // state.
                updateCommissionState("onStatusUpdate", status)
                logToDart("pair call back, Pairing status update: $status")
            }
        })
    }

    internal fun updateCommissionState(state: String, code: Int) {
        val entity = CommissioningStateEntity(state, code)
        // Only non-zero codes replace lastErrorStateEntity: onStatusUpdate(3) stores
        // ("onStatusUpdate", 3), and later stages with code 0 leave it in place. Every stage,
        // success or not, is still sent to MatterToolPlugin.
        if (code != STATUS_PAIRING_SUCCESS) {
            lastErrorStateEntity = entity
        }
        MatterToolPlugin.updateCommissionState(entity)
    }

    /**
     * method call entry point
     */
    fun commissioningDevice(
        context: Context,
        call: MethodCall,
        result: MethodChannel.Result) {
        // Runs on MatterToolPlugin.scope, so this returns at once and the result is always
        // answered later, from a coroutine or a controller callback.
        MatterToolPlugin.scope.launch {
            // A missing or wrongly typed argument makes these casts throw inside the coroutine.
            val arguments = call.arguments as Map<*, *>
            val deviceId = getLongValueFromMap(arguments, "deviceId")
            val discriminator = arguments["discriminator"] as Int
            val setupPinCode = getLongValueFromMap(arguments, "setupPinCode")
            val wifiSsid = arguments["wifiSSID"] as String?
            val wifiCredentials = arguments["wifiCredentials"] as String?
            val ipAddress = arguments["ipAddress"] as String?
            val networkCredentials = NetworkCredentials.forWiFi(NetworkCredentials.WiFiCredentials(wifiSsid, wifiCredentials))
            // An IP address takes precedence, so when one is given any Wi-Fi arguments are
            // ignored. The BLE path needs both SSID and credentials, and any other combination is
            // answered with an argument error. networkCredentials is built before the branch even
            // when it goes unused.
            when {
                ipAddress != null -> {
                    pairDeviceWithAddress(context, deviceId, ipAddress, discriminator, setupPinCode, result)
                }
                wifiSsid != null && wifiCredentials != null -> {
                    pairAndCommissionDevice(context, deviceId, discriminator, setupPinCode, networkCredentials, result)
                }
                else -> {
                    invokeResultError(result, FlutterErrorCode.COMMON_ERROR_CODE, ChipErrorCode.COMMON_ERROR, "Illegal argument, wifiSSID: $wifiSsid, wifiCredentials: $wifiCredentials", null)
                }
            }
        }
    }
}
