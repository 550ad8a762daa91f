/*
 * Builds an action struct from a map, reading each field by key with a nullable cast. Any missing
 * key becomes null in the struct, and a value of another type throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ActionStructConverter : YeeConverter<Map<String,Any?>,ChipStructs.ActionsClusterActionStruct> {
  override fun convert(source: Map<String,Any?>):ChipStructs.ActionsClusterActionStruct {
    val actionID = source["actionID"] as Int?
    val name = source["name"] as String?
    val type = source["type"] as Int?
    val endpointListID = source["endpointListID"] as Int?
    val supportedCommands = source["supportedCommands"] as Int?
    val state = source["state"] as Int?
    return ChipStructs.ActionsClusterActionStruct(actionID,name,type,endpointListID,supportedCommands,state)}
}
