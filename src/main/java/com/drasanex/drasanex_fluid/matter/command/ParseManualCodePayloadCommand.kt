/*
 * Parses the manual pairing code from the "manualCode" argument into a setup payload and returns
 * it converted to a map through GsonTools. No device is addressed, so the online check is turned
 * off.
 */
package com.drasanex.drasanex_fluid.matter.command

import chip.setuppayload.SetupPayloadParser
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.utils.gson.GsonTools

/**
 * 解析配网码
 */
class ParseManualCodePayloadCommand : MatterCommandInterface<Map<*, *>> {
    override fun isNeedCheckDeviceOnline(): Boolean {
        return false
    }

    override suspend fun invokeCommand(arguments: Any?): Map<*, *> {
        val argumentsMap = arguments as Map<*, *>
        val manualCode = argumentsMap["manualCode"] as String?
        val setupPayload = SetupPayloadParser().parseManualEntryCode(manualCode)
        return GsonTools.translateObjectToMap(setupPayload)
    }
}
