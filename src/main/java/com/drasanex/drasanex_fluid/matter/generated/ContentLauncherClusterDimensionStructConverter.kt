package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

// AUTO-GENERATED DO NOT EDIT
class ContentLauncherClusterDimensionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterDimensionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterDimensionStruct {
        return ChipStructs.ContentLauncherClusterDimensionStruct(
        source["width"] as Double?,
        source["height"] as Double?,
        source["metric"] as Int?,
        )
    }
}
