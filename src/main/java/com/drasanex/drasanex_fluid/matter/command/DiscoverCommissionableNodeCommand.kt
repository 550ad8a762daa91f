/*
 * Searches for a commissionable Matter node that matches a discriminator by running LAN IP
 * discovery and BLE discovery at the same time. The first device that either search reports is
 * returned as a map. The search stops after 15 seconds. A timeout and a failed map conversion both
 * end in an IllegalStateException.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import android.util.Log
import com.drasanex.drasanex_fluid.matter.CHIPDeviceInfo
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.matter.discover.DiscoverCommissionableNodesByBle
import com.drasanex.drasanex_fluid.matter.discover.DiscoverCommissionableNodesByIp
import com.drasanex.drasanex_fluid.utils.gson.GsonTools
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class DiscoverCommissionableNodeCommand(val context: Context) :
    MatterCommandInterface<Map<*, *>?> {

    companion object {
        const val TAG = "DiscoverCommissionableNodeCommand"
    }

    /**
     * 搜索配网设备
     */
    private suspend fun startDiscover(
        discriminator: Int,
        isShortDiscriminator: Boolean
    ): CHIPDeviceInfo? {

        // withTimeoutOrNull turns the 15000 ms limit into null instead of an exception, and
        // invokeCommand reports that null as no devices.
        return withTimeoutOrNull(15000) {
            callbackFlow {
                // A search that returns null sends nothing, so if both come back empty the flow
                // waits until the timeout.
                val ipJob = launch {
                    val info =
                        DiscoverCommissionableNodesByIp(context).startDiscover(discriminator)
                    if (info != null) {
                        Log.i(TAG, "on lan ip device discovered: $info")
                        // trySend does not suspend or throw, so a late second result after first()
                        // has finished is simply not delivered.
                        trySend(info)
                    }
                }
                val bleJob = launch {
                    val info = DiscoverCommissionableNodesByBle().startDiscover(discriminator, isShortDiscriminator)
                    if (info != null) {
                        Log.i(TAG, "on ble device discovered: $info")
                        trySend(info)
                    }
                }


                // Keeps the flow open until first() receives a value or the timeout cancels it,
                // then cancels whichever search is still running.
                awaitClose {
                    ipJob.cancel()
                    bleJob.cancel()
                }
            }.first()
        }
    }

    override suspend fun invokeCommand(arguments: Any?): Map<*, *>? {
        val param = arguments  as Map<*, *>
        // The discriminator must be an Int, and it is logged in hex. isShortDiscriminator is
        // passed only to the BLE search.
        val discriminator = param["discriminator"] as Int
        val isShortDiscriminator = param["isShortDiscriminator"] as Boolean
        Log.i(TAG, "invokeCommand discriminator: ${discriminator.toString(16)}")
        val result = startDiscover(discriminator,isShortDiscriminator)
        Log.i(TAG, "invokeCommand result $result")
        if (result != null) {
            val trans = GsonTools.translateObjectToMap(result)
            if (trans != null) {
                return trans
            }
        }
        // Reached on a timeout, or when GsonTools returns null for a found device.
        throw IllegalStateException("discover completed, but no devices")
    }

    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }
}
