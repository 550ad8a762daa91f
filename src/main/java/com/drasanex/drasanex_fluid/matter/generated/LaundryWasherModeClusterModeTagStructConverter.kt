/*
 * Builds a laundry washer mode tag struct from a map keyed by field name, reading the manufacturer
 * code and the tag value as nullable Ints.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class LaundryWasherModeClusterModeTagStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.LaundryWasherModeClusterModeTagStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.LaundryWasherModeClusterModeTagStruct {
        // The manufacturer code is wrapped in Optional, empty when the key is absent, while the
        // value is passed on as a plain nullable Int.
        val mfgCode = source["mfgCode"] as Int?
        val value = source["value"] as Int?
        return ChipStructs.LaundryWasherModeClusterModeTagStruct(
            Optional.ofNullable(mfgCode),
            value
        )
    }
}
