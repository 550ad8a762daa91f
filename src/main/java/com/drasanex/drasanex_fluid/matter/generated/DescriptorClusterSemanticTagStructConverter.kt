package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

// AUTO-GENERATED DO NOT EDIT
class DescriptorClusterSemanticTagStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DescriptorClusterSemanticTagStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DescriptorClusterSemanticTagStruct {
        return ChipStructs.DescriptorClusterSemanticTagStruct(
        source["mfgCode"] as Int?,
        source["namespaceID"] as Int?,
        source["tag"] as Int?,
        Optional.ofNullable(source["label"] as String?),
        )
    }
}
