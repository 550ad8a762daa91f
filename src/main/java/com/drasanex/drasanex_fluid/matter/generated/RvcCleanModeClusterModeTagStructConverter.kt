package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class RvcCleanModeClusterModeTagStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcCleanModeClusterModeTagStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.RvcCleanModeClusterModeTagStruct {
    val mfgCode = source["mfgCode"] as Int?
    val value = source["value"] as Int?
    return ChipStructs.RvcCleanModeClusterModeTagStruct(
      Optional.ofNullable(mfgCode),
      value
    )
  }
}
