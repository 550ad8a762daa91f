package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 * CapabilityMinimaStruct converter
 */


class CapabilityMinimaStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.BasicInformationClusterCapabilityMinimaStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.BasicInformationClusterCapabilityMinimaStruct {
        return ChipStructs.BasicInformationClusterCapabilityMinimaStruct(

            source["caseSessionsPerFabric"] as Int?,

            source["subscriptionsPerFabric"] as Int?,

        )
    }
}
