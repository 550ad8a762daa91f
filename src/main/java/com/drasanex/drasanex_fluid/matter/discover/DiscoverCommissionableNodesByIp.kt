/*
 * Finds a commissionable Matter node on the local network through DNS-SD and returns the first one
 * whose vendor ID and discriminator match. startDiscover registers one ChipMdnsCallback with the
 * service browser, and that callback starts a resolve for each new instance name, using itself as
 * the result callback. Each resolve result is parsed from its VP and D text records, filtered, and
 * sent into a callbackFlow whose first element is returned. No match within 7 seconds gives null.
 */
package com.drasanex.drasanex_fluid.matter.discover

import android.content.Context
import android.util.Log
import chip.platform.ChipMdnsCallback
import com.drasanex.drasanex_fluid.matter.CHIPDeviceInfo
import com.drasanex.drasanex_fluid.matter.ChipClient
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class DiscoverCommissionableNodesByIp(val context: Context) {

    /**
     * Stored per instance name in the callback's map; only the presence of a key, not the stored
     * state, decides whether a name is resolved again.
     */
    private enum class ServiceState { Success, Failed, Resolving; }

    companion object {
        private const val TAG = "DiscoverCommissionableNodesHelper"
        //DNS-SD Matter服务名称
        private const val MATTER_UDP_SERVICE_TYPE = "_matterc._udp"

        //DNS-SD文本记录中Vendor ID+Product ID的键名
        private const val VID_PID_KEY = "VP"
        private const val DISCRIMINATOR_KEY = "D"

        //JNI方法参数占位值（标识无效回调/上下文句柄）
        private const val CALLBACK_HANDLE = -1L
        /**
         * handleServiceResolve ignores any result whose context handle differs from this value, so
         * browse and resolve must both pass it.
         */
        private const val CONTEXT_HANDLE = -1L
    }

    /**
     * Expects the VP entry as "vid+pid" in decimal, for example "65522+32768". Any other field
     * count, or a non-numeric part, returns null.
     */
    internal fun getVidPid(textEntries: Map<String, ByteArray?>): IntArray? {
        //解析VID+PID字节数组
        val vidPidInfo = textEntries[VID_PID_KEY]?.let { String(it, Charsets.UTF_8).split("+") }
        // The return null calls inside let leave getVidPid at once, so a non-numeric part never
        // reaches this variable.
        var vidPid: IntArray? = null
        vidPidInfo?.let {
            //校验字段合法性
            if (vidPidInfo.size == 2) {
                //转换为整型（解析失败返回null）
                vidPid = intArrayOf(
                    it[0].toIntOrNull() ?: return null,
                    it[1].toIntOrNull() ?: return null,
                )
            }
        }
        return vidPid
    }

    /**
     * Passing the browse callback itself as mdnsCallback sends every resolve result back to its
     * handleServiceResolve, where the name map and the flow live.
     */
    internal fun startResolve(
        context: Context,
        serviceName: String,
        mdnsCallback: ChipMdnsCallback
    ) {
        //获取CHIP服务解析器
        val serviceResolver = ChipClient.getServiceResolver(context)
        //发起服务解析
        serviceResolver.resolve(
            serviceName,
            MATTER_UDP_SERVICE_TYPE,
            CALLBACK_HANDLE,
            CONTEXT_HANDLE,
            mdnsCallback
        )
    }

    suspend fun startDiscover(discriminator: Int): CHIPDeviceInfo? {
        //获取CHIP服务浏览器
        val serviceBrowser = ChipClient.getServiceBrowser(context)
        // If no matching device arrives within 7000 ms, the block is cancelled and startDiscover
        // returns null.
        return withTimeoutOrNull(7000) {
            // The callback sends devices with trySend, which does not suspend, and first() takes
            // the first one and cancels collection. The block must end in awaitClose, because
            // callbackFlow fails with IllegalStateException if the block returns without it.
            callbackFlow {
                //DNS-SD服务回调接口实现
                val chipMdnsCallback = object : ChipMdnsCallback {

                    // Created once per startDiscover call, so a name seen in an earlier discovery
                    // is resolved again in the next one.
                    private val stateServiceConnectMap = mutableMapOf<String, ServiceState>()

                    override fun handleServiceBrowse(
                        instanceName: Array<out String>?,
                        serviceType: String?,
                        callbackHandle: Long,
                        contextHandle: Long
                    ) {
                        if (instanceName.isNullOrEmpty()) return
                        for (name in instanceName) {
                            if (stateServiceConnectMap.containsKey(name)) {
                                Log.i(TAG, "$name already have connected")
                            } else {
                                // Marking the name before startResolve means that a repeat in a
                                // later browse callback is logged and skipped, not resolved again.
                                stateServiceConnectMap[name] = ServiceState.Resolving
                                startResolve(context, name, this)
                            }
                        }
                    }

                    /**
                     * 服务解析结果回调
                     * 功能：筛选Yeelight设备，获取设备IP，回调设备信息
                     */
                    override fun handleServiceResolve(
                        instanceName: String?,
                        serviceType: String?,
                        hostName: String?,
                        address: String?,
                        port: Int,
                        textEntries: Map<String, ByteArray?>?,
                        callbackHandle: Long,
                        contextHandle: Long
                    ) {
                        // Only results carrying CONTEXT_HANDLE, the value passed to both browse
                        // and resolve here, are processed.
                        if (contextHandle != CONTEXT_HANDLE) {
                            Log.w(TAG, "not discover handle")
                            return
                        }
                        Log.i(
                            TAG,
                            "handleServiceResolve instanceName: $instanceName  serviceType: $serviceType hostname: $hostName  address: $address"
                        )
                        //无主机名：解析失败
                        if (hostName == null) {
                            // A missing host name is only logged; the text records are still
                            // parsed and the device can still be emitted, with address passed on
                            // as given.
                            Log.e(
                                TAG,
                                "resolve failed, instanceName: $instanceName  serviceType: $serviceType"
                            )
                        }
                        if (textEntries == null) return
                        //遍历并打印所有文本记录
                        textEntries.forEach {
                            Log.i(
                                TAG,
                                "textEntries key: ${it.key}  value: ${it.value?.let { it1 ->
                                    String(
                                        it1,
                                        Charsets.UTF_8
                                    )
                                }}"
                            )
                        }
                        val vidPid: IntArray? = getVidPid(textEntries)
                        //解析discriminator（D字段）
                        val discriminatorInt =
                            textEntries[DISCRIMINATOR_KEY]?.let { String(it, Charsets.UTF_8).toIntOrNull() }

                        //VID+PID/discriminator无效：跳过设备
                        if (vidPid == null || discriminatorInt == null) {
                            Log.d(
                                TAG,
                                "handleServiceResolve vidPid is null or ipLongDiscriminator is null. vidPid: $vidPid, ipLongDiscriminator: $discriminatorInt"
                            )
                            return
                        }
                        //VID既不是ChipClient的VENDOR_ID也不是0xFFF2：过滤设备
                        val vid = vidPid[0]
                        val pid = vidPid[1]
                        // vid and pid are the first and second VP fields; a device with either
                        // accepted vendor goes on to the discriminator check.
                        if (vid != ChipClient.VENDOR_ID && vid != 65522) {
                            Log.d(
                                TAG,
                                "handleServiceResolve vid is not Drasanex vid. Vid: $vid"
                            )
                            return
                        }

                        // 首先判断高4位（bit8-11）是否相同
                        if ((discriminator and 3840) == (discriminatorInt and 3840)) {
                            // 低8bit的确认 存在 lsb 为 0 的情况
                            val lsbMatterLongDiscriminator = discriminator and 255
                            // With the bits 8-11 check above (3840 is 0xF00), a requested 3892
                            // (0xF34) matches only a D with the same bits 8-11 and a low byte of
                            // 0x34. A requested 3840 has a zero low byte, so it matches any D
                            // whose bits 8-11 are 0xF, such as 3840 to 4095.
                            if (lsbMatterLongDiscriminator == 0 || lsbMatterLongDiscriminator == (discriminatorInt and 255)) {
                                //在流中发出设备信息
                                trySend(
                                    CHIPDeviceInfo(
                                        vid,
                                        pid,
                                        discriminatorInt,
                                        address
                                    )
                                )
                            } else {
                                // Reached only when bits 8-11 agree; a mismatch in those bits
                                // drops the device with no log.
                                Log.e(TAG, "handleServiceResolve discriminator low8BitValue not equals ipLongDiscriminator low8BitValue" )
                            }
                        }
                    }
                }
                //发起DNS-SD服务浏览
                serviceBrowser.browse(
                    MATTER_UDP_SERVICE_TYPE,
                    CALLBACK_HANDLE,
                    CONTEXT_HANDLE,
                    chipMdnsCallback
                )
                //保持流开启直到关闭
                awaitClose { }
            }
                //取第一个发现的设备并返回
                .first()
        } //超时：返回空
    }
}
