/*
 * Keeps a live list of Matter service names seen on the local network through Android's DNS-SD
 * discovery of "_matter._tcp", and answers whether a given device is currently advertising.
 * startDiscover opens a three-second startup window, ends any earlier session, takes the multicast
 * lock and registers a fresh listener. That listener's callbacks add, remove and clear names in
 * the shared list. isDeviceServiceEnable builds the expected name from the controller's compressed
 * fabric ID and the device ID and searches that list, while stopDiscover releases the lock and
 * unregisters the listener.
 */
package com.drasanex.drasanex_fluid.matter

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.drasanex.drasanex_fluid.YeeApplication
import java.util.Locale

object ChipDevicesDiscover {
    const val TAG = "ChipDevicesDiscover"
    /**
     * Both system services are fetched when the object is first used, so the application context
     * must already be set by then.
     */
    private val nsdManager = context().getSystemService(Context.NSD_SERVICE) as NsdManager
    private val multicastLock: WifiManager.MulticastLock =
        (context().getSystemService(Context.WIFI_SERVICE) as WifiManager).createMulticastLock("ChipDevicesDiscoverMulticastLock")
    // Written on the discovery callback thread and read on the main thread.
    private val onlineDevicesServiceList = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun context(): Context = YeeApplication.context

    /**
     * 根据compressFabricId和deviceId拼装出设备的serviceName
     * 形如：F8C58EF0BF9D51CE-0000000000000001
     */
    private fun getDeviceMDNSServiceName(compressFabricId: Long, deviceId: Long):String {
        // Joins the two 16-digit hex IDs with a dash. The digits come out lowercase, so the caller
        // uppercases the result before matching.
        val builder = StringBuilder()
        builder.append(getCompressedId(compressFabricId))
        builder.append("-")
        builder.append(getCompressedId(deviceId))
        return builder.toString()
    }

    private fun getCompressedId(id:Long):String {
        // Unsigned formatting keeps a negative ID from getting a minus sign, e.g. -1 gives
        // "ffffffffffffffff". Shorter results are left-padded with zeros, so 1 becomes fifteen
        // zeros followed by "1".
        var longToString = java.lang.Long.toUnsignedString(id,16)
        val length = longToString.length
        if (length < 16) {
            val sb = StringBuilder()
            for (i in 0 until 16 - length) {
                sb.append(0)
            }
            longToString = sb.toString() + longToString
        }
        return longToString
    }

    /**
     * 开始发现设备启动时间
     */
    const val START_BEGINNING_TIME = 3000L

    /**
     * 是否处于开始发现设备的启动时间
     */
    var isInStartBeginningTime = false

    /**
     * Must be the listener last passed to discoverServices, because stopDiscover unregisters
     * whatever this field holds.
     */
    private var discoveryListener: NsdManager.DiscoveryListener = newDiscoveryListener()

    init {
        // With reference counting, each acquire needs its own release. startDiscover calls
        // stopDiscover first, so repeated starts keep the count at one.
        multicastLock.setReferenceCounted(true)
    }

    private fun newDiscoveryListener() = object : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(serviceType: String) {
            logToDart(TAG, "Started service '$serviceType'")
            // Drops names left over from an earlier session.
            onlineDevicesServiceList.clear()
        }

        override fun onServiceLost(info: NsdServiceInfo?) {
            onlineDevicesServiceList.remove(info?.serviceName)
            logToDart(TAG, "Lost service '$info'")
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            logToDart(TAG, "Failed to start discovery service '$serviceType': $errorCode")
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            logToDart(TAG, "Failed to stop discovery service '$serviceType': $errorCode")
        }

        override fun onDiscoveryStopped(serviceType: String) {
            logToDart(TAG, "Succeed to stop discovery service '$serviceType")
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            // Appends even when the name is already listed, and each loss removes only one copy.
            onlineDevicesServiceList.add(serviceInfo.serviceName)
            logToDart(TAG, "Found service '${serviceInfo.serviceName}'")
        }
    }

    private fun logToDart(label: String, msg:String) {
        MatterToolPlugin.logToDart("$label$msg")
    }

    /**
     * 检测目标的服务是否在线上
     */
    fun isDeviceServiceEnable(deviceId:Long):Boolean {
        val compressedFabricId =
            ChipClient.getDeviceController(context()).compressedFabricId
        val deviceMDNSServiceName = getDeviceMDNSServiceName(compressedFabricId, deviceId).uppercase(Locale.getDefault())
        logToDart(TAG, "isDeviceOnline deviceMDNSServiceName : $deviceMDNSServiceName")
        // Matches by substring, so a listed name that merely contains the expected one also
        // counts. An empty list gives false.
        onlineDevicesServiceList.forEach {
            if (it.contains(deviceMDNSServiceName)){
                logToDart(TAG, "checkDeviceOnlineStatus device online : true")
                return true
            }
        }
        logToDart(TAG, "checkDeviceOnlineStatus device online : false")
        return false
    }

    /**
     * 开始发现设备
     */
    fun startDiscover() {
        // Each call posts its own reset, so with overlapping starts the earliest timer clears the
        // flag.
        isInStartBeginningTime = true
        Handler(Looper.getMainLooper()).postDelayed({
            isInStartBeginningTime = false
        },START_BEGINNING_TIME)
        logToDart(TAG, "startDiscover: ")
        // Ends an earlier discovery, so its listener and lock hold are not left behind.
        stopDiscover()
        multicastLock.acquire()
        discoveryListener = newDiscoveryListener()
        nsdManager.discoverServices("_matter._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    /**
     * 已发现的服务中是否包含指定的服务名
     */
    @JvmStatic
    fun isContainService(service: String): Boolean {
        return onlineDevicesServiceList.contains(service)
    }

    /**
     * 停止发现设备
     */
    fun stopDiscover() {
        // Releasing a reference-counted lock that is not held throws, so the check guards repeated
        // stops.
        if (multicastLock.isHeld) {
            multicastLock.release()
        }
        logToDart(TAG, "stopDiscover: ")
        try {
            // The name list is kept as it is and is emptied only when the next discovery starts.
            nsdManager.stopServiceDiscovery(discoveryListener)
        } catch (e: IllegalArgumentException) {
            // The listener is not registered: no discovery is running.
            logToDart(TAG, "stopDiscover: $e")
        }
    }

}
