package com.drasanex.drasanex_fluid.matter.command

import android.content.Context

import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.MatterToolPlugin
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.utils.MapUtils

/**
 * Needs the device to be reachable. It resolves the connected device pointer for deviceId and ends
 * that device's subscriptions, so a lookup failure throws before the success message reaches Dart.
 */
class ShutdownSubscriptionsCommand(private val context: Context) : CheckOnlineMatterCommand<Unit>() {
    override suspend fun invokeCommand(arguments: Any?) {
        with(arguments as Map<*, *>) {
            // parse params
            val deviceId = MapUtils.getLongValueFromMap(this, "deviceId")
            // invoke command
            val devicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)
            ChipClient.getDeviceController(context).shutdownSubscriptions(devicePtr)
            MatterToolPlugin.logToDart("shutdownSubscriptions success")
        }
    }
}
