/*
 * Builds a fixed-label struct from a map by reading the "label" and "value" keys as Strings.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class FixedLabelClusterLabelStructConverter: YeeConverter<Map<String, Any?>, ChipStructs.FixedLabelClusterLabelStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.FixedLabelClusterLabelStruct? {
        // A missing key or a null value passes null to the struct, while a present non-String
        // value throws ClassCastException. A new struct is always returned, never null.
        return ChipStructs.FixedLabelClusterLabelStruct(
                (source["label"])?.let { it as String },
                (source["value"])?.let { it as String },
        )
    }
}
