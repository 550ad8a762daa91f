/*
 * Builds a ContentLauncherClusterAdditionalInfoStruct from a map's name and value strings; a
 * missing key yields null for that field, while a non-String value throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class AdditionalInfoStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterAdditionalInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterAdditionalInfoStruct {
        return ChipStructs.ContentLauncherClusterAdditionalInfoStruct(
            source["name"] as String?,
            source["value"] as String?
        )
    }
}
