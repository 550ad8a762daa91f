package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.ArrayList

// AUTO-GENERATED DO NOT EDIT
class DishwasherModeClusterModeOptionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DishwasherModeClusterModeOptionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DishwasherModeClusterModeOptionStruct {
        return ChipStructs.DishwasherModeClusterModeOptionStruct(
        source["label"] as String?,
        source["mode"] as Int?,
        source["modeTags"]?.let { (it as ArrayList<Any?>).map { DishwasherModeClusterModeTagStructConverter().convert(it as Map<String, Any?>) }.toCollection(ArrayList()) },
        )
    }
}
