/*
 * Builds a mode-tag struct from a map: mfgCode is wrapped in an Optional, so an absent or null
 * code becomes empty, while value is passed through as a nullable Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class RvcRunModeClusterModeTagStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcRunModeClusterModeTagStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.RvcRunModeClusterModeTagStruct {
    val value0 = source["mfgCode"] as Int?
    val value1 = source["value"] as Int?
    return ChipStructs.RvcRunModeClusterModeTagStruct(Optional.ofNullable(value0), value1)
  }
}
