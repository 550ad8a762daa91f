/*
 * Builds a laundry washer mode option struct from a map keyed by field name, taking the label and
 * the mode directly and converting each nested mode tag map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class LaundryWasherModeClusterModeOptionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.LaundryWasherModeClusterModeOptionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.LaundryWasherModeClusterModeOptionStruct {
        val label = source["label"] as String?
        val mode = source["mode"] as Int?
        val modeTags = source["modeTags"] as ArrayList<Map<String, Any?>>?
val covertedModeTags = modeTags?.let { ArrayList(it.map { LaundryWasherModeClusterModeTagStructConverter().convert(it) }) }
return ChipStructs.LaundryWasherModeClusterModeOptionStruct(
        label,
        mode,
covertedModeTags
    )
    }
}
