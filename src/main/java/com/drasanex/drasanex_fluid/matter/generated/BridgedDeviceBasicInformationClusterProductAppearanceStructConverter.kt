/*
 * Builds a BridgedDeviceBasicInformation ProductAppearanceStruct from the finish and primaryColor
 * keys of a map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

/**ProductAppearanceStruct 转换 */
class BridgedDeviceBasicInformationClusterProductAppearanceStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.BridgedDeviceBasicInformationClusterProductAppearanceStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.BridgedDeviceBasicInformationClusterProductAppearanceStruct {
        // Missing keys become null fields. A value that is not an Int, such as a Long, throws on
        // the cast.
        return ChipStructs.BridgedDeviceBasicInformationClusterProductAppearanceStruct(
            source["finish"] as Int?, //Int16ub
            source["primaryColor"] as Int? //Int16ub
        )
    }
}
