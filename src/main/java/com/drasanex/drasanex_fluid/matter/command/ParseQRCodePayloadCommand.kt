/*
 * Parses the QR code string from the "payload" argument into a setup payload and returns it
 * converted to a map through GsonTools. No device is addressed, so the online check is turned off.
 */
package com.drasanex.drasanex_fluid.matter.command

import chip.setuppayload.SetupPayloadParser
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.utils.gson.GsonTools

/**
 * 解析二维码信息，并且返回map
 */
class ParseQRCodePayloadCommand() : MatterCommandInterface<Map<*, *>> {
    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }

    override suspend fun invokeCommand(arguments: Any?): Map<*, *> {
        val argumentsMap = arguments as Map<*, *>
        val qrCode = argumentsMap["payload"] as String?
        val setupPayload = SetupPayloadParser().parseQrCode(qrCode)
        return GsonTools.translateObjectToMap(setupPayload)
    }

}
