package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class RefrigeratorAndTemperatureControlledCabinetModeClusterModeOptionStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeOptionStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeOptionStruct {
    val label = source["label"] as String?
    val mode = source["mode"] as Int?
    val modeTags = (source["modeTags"] as ArrayList<Map<String, *>>?)?.let { attr ->
        ArrayList(attr.map { item ->
            RefrigeratorAndTemperatureControlledCabinetModeClusterModeTagStructConverter().convert(item)
        })
    }
    return ChipStructs.RefrigeratorAndTemperatureControlledCabinetModeClusterModeOptionStruct(
      label,
      mode,
      modeTags
    )
  }
}
