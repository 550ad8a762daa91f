/*
 * Reports whether a Matter device is reachable by asking ChipClient for a connected device pointer
 * for the deviceId in the argument map. Any exception from that lookup is printed, sent to the
 * Dart side as text, and turned into false.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.MatterToolPlugin
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.utils.MapUtils

class CheckDeviceOnlineCommand(private val context: Context) : MatterCommandInterface<Boolean> {
    override suspend fun invokeCommand(arguments: Any?): Boolean {
        val param = arguments as Map<*, *>
        val deviceId = MapUtils.getLongValueFromMap(param, "deviceId")
        try {
            // The returned pointer is discarded; only whether this lookup throws decides the
            // result.
            ChipClient.getConnectedDevicePointer(context, deviceId)
            return true
        } catch (e: Exception){
            e.printStackTrace()
            MatterToolPlugin.logToDart(e.toString())
            return false
        }
    }

    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }
}
