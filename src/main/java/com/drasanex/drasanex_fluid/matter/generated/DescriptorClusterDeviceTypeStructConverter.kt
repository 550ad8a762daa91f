package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

// AUTO-GENERATED DO NOT EDIT
class DescriptorClusterDeviceTypeStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DescriptorClusterDeviceTypeStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DescriptorClusterDeviceTypeStruct {
        return ChipStructs.DescriptorClusterDeviceTypeStruct(
        (source["deviceType"] as Number?)?.toLong(),
        source["revision"] as Int?,
        )
    }
}
