/*
 * Builds a FixedLabelClusterLabelStruct from a map's label and value String entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class LabelStructConverter : YeeConverter<Map<String, *>, ChipStructs.FixedLabelClusterLabelStruct> {
    /**
     * A missing key gives null, and a non-String value throws ClassCastException.
     */
    override fun convert(source: Map<String, *>): ChipStructs.FixedLabelClusterLabelStruct =
        ChipStructs.FixedLabelClusterLabelStruct(
            source["label"] as String?,                       /* label */
            source["value"] as String?,                       /* value */
        )
}
