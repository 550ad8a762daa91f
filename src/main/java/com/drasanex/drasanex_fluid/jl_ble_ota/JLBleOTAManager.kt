/*
 * Plugs the jl_bt_ota BluetoothOTAManager into a Bluetooth link owned elsewhere rather than
 * opening its own. connectWithDevice finds an already GATT-connected device and reports it to the
 * library. handleOTADataUpdate passes in data the device sends, and sendDataToDevice passes
 * outgoing packets to the chunk callback. A working order is connectWithDevice (sets node id and
 * device), then setDataChunkCallback, then otaWithFilePath, whose upgrade events become
 * JLOTAResult values with a 0–1 progress fraction. The device and GATT fields are shared state
 * that the library reads through the getConnectedDevice and getConnectedBluetoothGatt overrides.
 */
package com.drasanex.drasanex_fluid.jl_ble_ota

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse
import com.jieli.jl_bt_ota.util.BluetoothUtil
import com.jieli.jl_bt_ota.util.CHexConver
import com.jieli.jl_bt_ota.util.JL_Log

class JLBleOTAManager(
    context: Context
) : BluetoothOTAManager(context) {

    /**
     * Built on first access. findConnectedDevice uses it only to check that an adapter exists,
     * since BluetoothManager.adapter is null on hardware without Bluetooth.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }
    private var currentUsingDevice: BluetoothDevice? = null
    private var bluetoothGatt: BluetoothGatt? = null

    /**
     * sendDataToDevice forwards bytes only through this callback. While it is null, every send
     * returns false.
     */
    private var dataChunkCallback: ((ByteArray, Long) -> Unit)? = null
    /**
     * Only connectWithDevice sets this, and it goes with every outgoing chunk. If it is unset,
     * sends fail even when a callback is registered.
     */
    private var nodeId: Long? = null
    private var remoteId: String? = null


    companion object {
        private const val REQUEST_CODE_BLUETOOTH = 1

        @Volatile
        private var instance: JLBleOTAManager? = null

        fun getInstance(context: Context): JLBleOTAManager {
            return instance ?: synchronized(this) {
                instance ?: JLBleOTAManager(context).also { instance = it }
            }
        }
    }

    /**
     * Runs in the constructor, so the library holds these options before any connection or OTA
     * call. isUseReconnect set true here enables the RECONNECT_WITH_MAC_ADDR report in
     * onNeedReconnect.
     */
    init {
        // 配置 OTA 管理器
        val otaConfig = BluetoothOTAConfigure().apply {
            priority = 0
            isUseReconnect = true
            isUseAuthDevice = false
            mtu = 20
            isNeedChangeMtu = false
            isUseJLServer = false
        }
        configure(otaConfig)
    }


    /**
     * Change the connection status.
     * @param status 0 -> disconnected, 1->connecting, 2-> connected.
     */
    private fun changeConnectStatus(status: Int): Int {
        // Maps the given status to another code, so status 1 returns 3 and status 2 returns 1. Any
        // value other than 0, 1 or 2 falls back to 0.
        val changeStatus = when (status) {
            0 -> 0
            1 -> 3
            2 -> 1
            else -> 0
        }
        JL_Log.d(TAG, "changeConnectStatus Status: $status, ChangeStatus: $changeStatus")
        return changeStatus
    }

    /**
     * Returns the first GATT-connected device whose name equals bleName or whose address equals
     * bleUUID, so a match on either one is enough. A null argument skips that test, and the result
     * is null when there is no adapter or no match.
     */
    private fun findConnectedDevice(bleName: String?, bleUUID: String?, activity: Activity): BluetoothDevice? {
        if (bluetoothAdapter != null) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            val devs: List<BluetoothDevice> = bluetoothManager!!.getConnectedDevices(BluetoothProfile.GATT)
            for (device in devs) {
                if ((bleName != null && device.name == bleName) ||
                    (bleUUID != null && device.address == bleUUID)) {
                    return device
                }
            }
            return null
        }
        return null
    }

    fun connectWithDevice(nodeId: Long?, bleName: String?, bleUUID: String?, activity: Activity) {
        JL_Log.d(TAG, "connectWithDevice called bleName = $bleName, bleUUID = $bleUUID")
        this.nodeId = nodeId
        currentUsingDevice = findConnectedDevice(bleName, bleUUID, activity)
        remoteId = bleUUID
        if (currentUsingDevice != null) {
            // connectedDevice resolves to the getConnectedDevice override and returns the device
            // just stored. When no device was found, nothing is reported, and a later
            // otaWithFilePath reports FAIL.
            onBtDeviceConnection(connectedDevice, 1) // 1 = connected
        }
    }

    fun handleDisconnectWithDevice(nodeId: Long?, bleName: String?, bleUUID: String?) {
        JL_Log.d(TAG, "handleDisconnectWithDevice called bleName = $bleName, bleUUID = $bleUUID")
        // The library is told before the device is cleared, so it can match the disconnect.
        onBtDeviceConnection(connectedDevice, 0) // 0 = disconnected
        currentUsingDevice = null
        bluetoothGatt = null
    }

    /**
     * Reads the flag from the library's deviceInfo without querying the device. The nodeId
     * argument is not used.
     */
    fun getDeviceInfo(nodeId: Long?): Boolean {
        JL_Log.d(TAG, "getDeviceInfo called")
        // Fetch the device info and check for mandatory upgrade flag
        return deviceInfo.isMandatoryUpgrade
    }

    fun otaWithFilePath(
        otaFilePath: String?,
        nodeId: Long?,
        errorCallback: (Int, String) -> Unit,
        callback: (JLOTAResult, Double) -> Unit
    ) {
        JL_Log.d(TAG, "otaWithFilePath called with ota file path = $otaFilePath")
        // connectedDevice is currentUsingDevice, so an OTA can only start after connectWithDevice
        // has found a device.
        if (connectedDevice == null) {
            JL_Log.w(TAG, "startOTA : no connected device.")
            callback.invoke(JLOTAResult.FAIL, 0.0)
            return
        }
        // isOTA comes from the base class. A second start while an update runs gets UPGRADING with
        // progress 0 instead of starting again.
        if (isOTA) {
            JL_Log.w(TAG, "startOTA : Ota is running.")
            callback.invoke(JLOTAResult.UPGRADING, 0.0)
            return
        }
        // When the path or nodeId is null, nothing is configured and FAIL is reported.
        if (otaFilePath != null && nodeId != null) {
            // 更新固件路径
            getBluetoothOption().firmwareFilePath = otaFilePath

            // 创建回调接口
            val upgradeCallback: IUpgradeCallback = object : IUpgradeCallback {
                override fun onCancelOTA() {
                    JL_Log.d(TAG, "onCancelOTA: OTA has been canceled")

                }

                override fun onError(error: BaseError) {
                    JL_Log.e(TAG, "onError: errorCode = ${error.code}, errorMessage = ${error.message}")
                    // Each library error reaches the caller twice: the raw code and message here,
                    // then the code mapped to a JLOTAResult on the progress callback.
                    errorCallback.invoke(error.code, error.message)
                    callback.invoke(JLOTAResult.translateErrorCodeToOTAResult(error.code), 0.0)
                }

                override fun onNeedReconnect(addr: String, isNewReconnectWay: Boolean) {
                    JL_Log.d(TAG, "onNeedReconnect: addr = $addr, isNewReconnectWay = $isNewReconnectWay")
                    if (getBluetoothOption().isUseReconnect) {
                        JL_Log.d(TAG, "onNeedReconnect = ${JLOTAResult.RECONNECT_WITH_MAC_ADDR}")
                        callback.invoke(JLOTAResult.RECONNECT_WITH_MAC_ADDR, 0.0)
                    }
                }

                override fun onProgress(type: Int, progress: Float) {
                    JL_Log.d(TAG, "onProgress: type = $type, progress = $progress")
                    when (type) {
                        // The library's 0–100 percentage is scaled down, so progress 45f becomes
                        // 0.45. Types other than 0 and 1 are dropped.
                        0 -> callback.invoke(JLOTAResult.PREPARING, progress / 100.0)
                        1 -> callback.invoke(JLOTAResult.UPGRADING, progress / 100.0)
                    }
                }

                override fun onStartOTA() {
                    JL_Log.d(TAG, "onStartOTA: OTA has started")
                }

                override fun onStopOTA() {
                    JL_Log.d(TAG, "onStopOTA: OTA has stopped")
                    // The stop event is reported as SUCCESS with progress 0.0, not 1.0.
                    callback.invoke(JLOTAResult.SUCCESS, 0.0)
                }
            }

            // 开始OTA升级
            startOTA(upgradeCallback)
        } else {
            callback.invoke(JLOTAResult.FAIL, 0.0)
        }
    }

    fun cancelOTA(nodeId: Long?, callback: (Boolean) -> Unit) {
        JL_Log.d(TAG, "cancelOTA called nodeId = $nodeId")
        super.cancelOTA() // Call the superclass function without parameters
        // The callback gets true as soon as super.cancelOTA returns, so
        // JLBleOTAControlCenter.cancelOta always removes this manager.
        callback.invoke(true)
    }

    // Passes data received from the device to the OTA library
    fun handleOTADataUpdate(data: ByteArray?, nodeId: Long?) {
        JL_Log.d(TAG, "handleOTADataUpdate called nodeId = $nodeId")
        // Inbound bytes are tied to whatever connectedDevice currently returns, which is null
        // after handleDisconnectWithDevice.
        onReceiveDeviceData(connectedDevice, data)
    }

    // Registers the callback that receives outgoing data chunks
    fun setDataChunkCallback(nodeId: Long?, callback: (ByteArray, Long) -> Unit) {
        JL_Log.d(TAG, "setDataChunkCallback called nodeId = $nodeId")
        this.dataChunkCallback = callback
    }

    /**
     * The library calls this to send each outgoing packet. A true result only means the bytes went
     * to dataChunkCallback, not that the device received them.
     */
    override fun sendDataToDevice(bluetoothDevice: BluetoothDevice?, bytes: ByteArray?): Boolean {
        if (bluetoothDevice == null || bytes == null) {
            JL_Log.d(TAG, "sendDataToDevice called with null device or data")
            return false
        }

        JL_Log.d(TAG, "sendDataToDevice : device = ${printDeviceInfo(bluetoothDevice)}\ndata = [${CHexConver.byte2HexStr(bytes)}]")

        // If we have a callback to send data chunks, invoke it
        if (nodeId != null && dataChunkCallback != null) {
            dataChunkCallback?.invoke(bytes, nodeId!!)
            return true
        }
        JL_Log.d(TAG, "Node ID or dataChunkCallback is null, cannot invoke dataChunkCallback.")
        return false
    }

    private fun printDeviceInfo(device: BluetoothDevice?): String? {
        return BluetoothUtil.printBtDeviceInfo(context, device)
    }

    /**
     * The link is owned outside this class, so the library's connect request is only logged.
     */
    override fun connectBluetoothDevice(device: BluetoothDevice?) {
        JL_Log.d(TAG, "connectBluetoothDevice called with device = $device")
    }

    /**
     * Like connect, a disconnect request from the library only logs. The caller reports real
     * disconnects through handleDisconnectWithDevice.
     */
    override fun disconnectBluetoothDevice(device: BluetoothDevice?) {
        JL_Log.d(TAG, "disconnectBluetoothDevice called with device = $device")
    }

    override fun errorEventCallback(error: BaseError?) {
        if (error != null) {
            JL_Log.e(TAG, "Error occurred: $error")
        } else {
            JL_Log.e(TAG, "Error occurred: Unknown error")
        }
    }

    /**
     * Returns the stored GATT reference, which handleDisconnectWithDevice resets to null.
     */
    override fun getConnectedBluetoothGatt(): BluetoothGatt? {
        JL_Log.d(TAG, "getConnectedBluetoothGatt")
        return bluetoothGatt // Return the current Bluetooth GATT object
    }

    override fun getConnectedDevice(): BluetoothDevice? {
        JL_Log.d(TAG, "getConnectedDevice")
        return currentUsingDevice // Return the current Bluetooth device object
    }

    // Queries whether the device requires a mandatory update
    fun queryMandatoryUpdate(nodeId: Long, callback: (Boolean?, String?) -> Unit) {
        queryMandatoryUpdate(object : IActionCallback<TargetInfoResponse> {
            override fun onError(error: BaseError) {
                // An error whose code and subCode are both 0 counts as success and returns the
                // cached flag from deviceInfo. Any other error gives a null flag and a message.
                if (error.code == 0 && error.subCode == 0) {
                    callback.invoke(deviceInfo.isMandatoryUpgrade, null) // Return the mandatory upgrade info
                } else {
                    callback.invoke(null, "Failed to query mandatory update: ${error.message}")
                }
            }

            override fun onSuccess(result: TargetInfoResponse) {
                // The callback always gets either a flag with a null message or a null flag with a
                // message.
                callback.invoke(result.isMandatoryUpgrade, null) // Return the mandatory upgrade info
            }
        })
    }

}
