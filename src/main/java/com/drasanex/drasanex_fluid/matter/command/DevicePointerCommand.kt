/*
 * Returns the connected device pointer that ChipClient gives for the deviceId read from the
 * argument map.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.utils.MapUtils

class DevicePointerCommand(private val context: Context) : CheckOnlineMatterCommand<Long>() {
    override suspend fun invokeCommand(arguments: Any?): Long {
        // A null or non-map argument fails this cast and throws.
        val param = arguments as Map<*, *>
        val deviceId = MapUtils.getLongValueFromMap(param, "deviceId")
        // A failed lookup is not caught here, so its exception reaches the caller.
        return ChipClient.getConnectedDevicePointer(context, deviceId)
    }
}
