/*
 * Builds an action struct from a map by looking up six fields by name: five are read as Int and
 * the name is read as a String. A missing key yields null, while a Long or another type throws
 * ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ActionsClusterActionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ActionsClusterActionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ActionsClusterActionStruct {
        val actionID = source["actionID"] as Int?
        val name = source["name"] as String?
        val type = source["type"] as Int?
        val endpointListID = source["endpointListID"] as Int?
        val supportedCommands = source["supportedCommands"] as Int?
        val state = source["state"] as Int?

        return ChipStructs.ActionsClusterActionStruct(actionID, name, type, endpointListID, supportedCommands, state)
    }
}
