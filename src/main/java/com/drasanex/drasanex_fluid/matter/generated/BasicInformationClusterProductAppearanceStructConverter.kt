/*
 * Builds a BasicInformation ProductAppearanceStruct from the finish and primaryColor keys of a
 * map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

/**ProductAppearanceStruct 转换 */
class BasicInformationClusterProductAppearanceStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.BasicInformationClusterProductAppearanceStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.BasicInformationClusterProductAppearanceStruct {
        // Absent keys become null fields. A Long or other non-Int number throws instead of being
        // converted.
        return ChipStructs.BasicInformationClusterProductAppearanceStruct(
            source["finish"] as Int?, //Int16ub
            source["primaryColor"] as Int? //Int16ub
        )
    }
}
