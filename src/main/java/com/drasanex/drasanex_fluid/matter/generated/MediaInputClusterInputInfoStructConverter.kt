/*
 * Builds a ChipStructs.MediaInputClusterInputInfoStruct from a map keyed by field name, passing
 * index, inputType, name and description to its constructor in that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaInputClusterInputInfoStructConverter : YeeConverter<Map<String, *>, ChipStructs.MediaInputClusterInputInfoStruct> {
    override fun convert(source: Map<String, *>): ChipStructs.MediaInputClusterInputInfoStruct {
        // A missing key or null value becomes null, while a value of the wrong type throws.
        val index = source["index"] as Int?
        val inputType = source["inputType"] as Int?
        val name = source["name"] as String?
        val description = source["description"] as String?
        return ChipStructs.MediaInputClusterInputInfoStruct(index, inputType, name, description)
    }
}
