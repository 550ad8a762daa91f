package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.ArrayList
import java.util.Optional

// AUTO-GENERATED DO NOT EDIT
class ContentLauncherClusterParameterStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterParameterStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterParameterStruct {
        return ChipStructs.ContentLauncherClusterParameterStruct(
        source["type"] as Int?,
        source["value"] as String?,
        Optional.ofNullable(source["externalIDList"]?.let { (it as ArrayList<Any?>).map { externalID -> ContentLauncherClusterAdditionalInfoStructConverter().convert(externalID as Map<String, Any?>) }.toCollection(ArrayList()) }),
        )
    }
}
