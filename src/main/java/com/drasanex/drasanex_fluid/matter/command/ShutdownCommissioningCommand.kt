/*
 * Tells the controller from ChipClient to shut down commissioning. Arguments are ignored, and the
 * online check is skipped because no device ID is read.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface

/**
 * 关闭配网
 */
class ShutdownCommissioningCommand(
    private val context: Context
) : MatterCommandInterface<Unit> {
    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }

    override suspend fun invokeCommand(arguments: Any?) {
        val controller = ChipClient.getDeviceController(context)
        controller.shutdownCommissioning()
    }
}
