/*
 * Closes the device controller that ChipClient returns for this context. Arguments are ignored,
 * and the online check is skipped because no device is addressed.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface

/**
 * release controller
 */
class ReleaseControllerCommand(
    private val context: Context
) : MatterCommandInterface<Unit> {

    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }

    override suspend fun invokeCommand(arguments: Any?) {
        val deviceController = ChipClient.getDeviceController(context)
        deviceController.close()
    }
}
