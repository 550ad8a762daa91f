/*
 * Builds a Binding TargetStruct from a map, wrapping four fields in Optionals and leaving
 * fabricIndex as a plain nullable Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

/** TargetStruct 转换 */
class BindingClusterTargetStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.BindingClusterTargetStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.BindingClusterTargetStruct {
        // Node and cluster accept any Number and are widened, so an Int 5 becomes 5L. Group and
        // endpoint must already be Int. Absent keys become Optional.empty, except fabricIndex,
        // which becomes null.
        return ChipStructs.BindingClusterTargetStruct(
            Optional.ofNullable(
                (source["node"] as Number?)?.toLong() //NodeId
            ),
            Optional.ofNullable(
                source["group"] as Int? //GroupId
            ),
            Optional.ofNullable(
                source["endpoint"] as Int? //EndpointNumber
            ),
            Optional.ofNullable(
                (source["cluster"] as Number?)?.toLong() //ClusterId
            ),
            source["fabricIndex"] as Int? //FabricIndex
        )
    }
}
