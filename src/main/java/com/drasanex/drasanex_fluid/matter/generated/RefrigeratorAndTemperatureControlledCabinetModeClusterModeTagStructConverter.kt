package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class RefrigeratorAndTemperatureControlledCabinetModeClusterModeTagStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeTagStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeTagStruct {
    val mfgCode = source["mfgCode"] as Int?
    val value = source["value"] as Int?
    return ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeTagStruct(
      Optional.ofNullable(mfgCode),
      value
    )
  }
}
