package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

// AUTO-GENERATED DO NOT EDIT
class ContentLauncherClusterStyleInformationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterStyleInformationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterStyleInformationStruct {
        return ChipStructs.ContentLauncherClusterStyleInformationStruct(
        Optional.ofNullable(source["imageURL"] as String?),
        Optional.ofNullable(source["color"] as String?),
        Optional.ofNullable(source["size"]?.let { ContentLauncherClusterDimensionStructConverter().convert(it as Map<String, Any?>) }),
        )
    }
}
