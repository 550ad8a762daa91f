package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class PowerSourceClusterBatChargeFaultChangeTypeConverter :
  YeeConverter<Map<String, *>, ChipStructs.PowerSourceClusterBatChargeFaultChangeType> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.PowerSourceClusterBatChargeFaultChangeType {
    val current = source["current"] as ArrayList<Int>?
    val previous = source["previous"] as ArrayList<Int>?
    return ChipStructs.PowerSourceClusterBatChargeFaultChangeType(
      current,
      previous
    )
  }
}
