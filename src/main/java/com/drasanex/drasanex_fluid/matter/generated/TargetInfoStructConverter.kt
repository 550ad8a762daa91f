/*
 * Builds a target navigator info struct from a map's identifier and name.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.TargetNavigatorClusterTargetInfoStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

class TargetInfoStructConverter : YeeConverter<Map<String, Any?>, TargetNavigatorClusterTargetInfoStruct> {
    override fun convert(source: Map<String, Any?>): TargetNavigatorClusterTargetInfoStruct {
        // identifier must be an Int or absent, and name a String or absent. Any other type throws
        // ClassCastException before the struct is built.
        val identifier = source["identifier"] as Int?
        val name = source["name"] as String?
        return TargetNavigatorClusterTargetInfoStruct(
            identifier,
            name
        )
    }
}
