/*
 * Builds a binding target struct from a map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.BindingClusterTargetStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class TargetStructConverter : YeeConverter<Map<String, Any?>, BindingClusterTargetStruct> {
    override fun convert(source: Map<String, Any?>): BindingClusterTargetStruct {
        // node and cluster take any Number and are converted to Long before wrapping. The four
        // addressing fields become Optionals, empty when missing, while fabricIndex is passed as a
        // plain nullable Int.
        val node = source["node"] as Number?
        val group = source["group"] as Int?
        val endpoint = source["endpoint"] as Int?
        val cluster = source["cluster"] as Number?
        val fabricIndex = source["fabricIndex"] as Int?
        return BindingClusterTargetStruct(
            Optional.ofNullable(node?.toLong()),
            Optional.ofNullable(group),
            Optional.ofNullable(endpoint),
            Optional.ofNullable(cluster?.toLong()),
            fabricIndex
        )
    }
}
