/*
 * Builds a CapabilityMinimaStruct from the caseSessionsPerFabric and subscriptionsPerFabric keys
 * of a map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

/**CapabilityMinimaStruct 转换 */
class BasicInformationClusterCapabilityMinimaStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.BasicInformationClusterCapabilityMinimaStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.BasicInformationClusterCapabilityMinimaStruct {
        // Absent keys become null fields. A Long or other non-Int number throws instead of being
        // converted.
        return ChipStructs.BasicInformationClusterCapabilityMinimaStruct(
            source["caseSessionsPerFabric"] as Int?, //Int16ub
            source["subscriptionsPerFabric"] as Int? //Int16ub
        )
    }
}
