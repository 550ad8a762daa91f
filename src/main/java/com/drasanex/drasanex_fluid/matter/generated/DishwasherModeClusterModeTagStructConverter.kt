package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

// AUTO-GENERATED DO NOT EDIT
class DishwasherModeClusterModeTagStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DishwasherModeClusterModeTagStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DishwasherModeClusterModeTagStruct {
        return ChipStructs.DishwasherModeClusterModeTagStruct(
        Optional.ofNullable(source["mfgCode"] as Int?),
        source["value"] as Int?,
        )
    }
}
