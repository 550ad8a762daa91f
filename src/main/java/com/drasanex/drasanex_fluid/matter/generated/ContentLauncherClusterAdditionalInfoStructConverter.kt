/*
 * Builds a ChipStructs.ContentLauncherClusterAdditionalInfoStruct from the name and value entries
 * of a string-keyed map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Converter for structure: ContentLauncherClusterAdditionalInfoStruct
 */
class ContentLauncherClusterAdditionalInfoStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterAdditionalInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterAdditionalInfoStruct {
        // Both entries are cast to nullable String, so a missing key passes null to the
        // constructor and a non-String value makes the cast throw.
        val name = source["name"] as String?
        val value = source["value"] as String?
        return ChipStructs.ContentLauncherClusterAdditionalInfoStruct(name, value)
    }
}
