/*
 * Builds an endpoint-list struct from a map. The ID and type are read as Int, the name as a
 * String, and endpoints as an ArrayList passed through as is. Any absent key gives null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ActionsClusterEndpointListStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ActionsClusterEndpointListStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ActionsClusterEndpointListStruct {
        val endpointListID = source["endpointListID"] as Int?
        val name = source["name"] as String?
        val type = source["type"] as Int?
        val endpoints = (source["endpoints"] as ArrayList<Int>?)

        return ChipStructs.ActionsClusterEndpointListStruct(endpointListID, name, type, endpoints)
    }
}
