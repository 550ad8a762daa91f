/*
 * Builds an ApplicationBasicClusterApplicationStruct from a map, reading the catalogVendorID and
 * applicationID keys.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

// ApplicationBasicClusterApplicationStruct 转换
class ApplicationBasicClusterApplicationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ApplicationBasicClusterApplicationStruct> {
    override fun convert(
        source: Map<String, Any?>
    ): ChipStructs.ApplicationBasicClusterApplicationStruct {
        // A missing key or a null value gives a null field, but a value of another type, such as a
        // Long for catalogVendorID, throws on the cast.
        return ChipStructs.ApplicationBasicClusterApplicationStruct(
            source["catalogVendorID"] as Int?, //Int16ub
            source["applicationID"] as String? //CharString
        )
    }
}
