/*
 * Returns the public key bytes of the controller key pair that ChipClient provides for this
 * context. It ignores its arguments and never requires a device.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface

class GetControllerNodePublicKeyCommand(private val context: Context) : MatterCommandInterface<ByteArray> {
    override suspend fun invokeCommand(arguments: Any?): ByteArray {
        val controllerKeyPair = ChipClient.getControllerKeyPair(context)
        return controllerKeyPair.publicKey
    }

    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }
}
