package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class OperationalStateClusterOperationalStateStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.OperationalStateClusterOperationalStateStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.OperationalStateClusterOperationalStateStruct {
    val operationalStateID = source["operationalStateID"] as Int?
    val operationalStateLabel = source["operationalStateLabel"] as String?
    return ChipStructs.OperationalStateClusterOperationalStateStruct(
      operationalStateID,
      Optional.ofNullable(operationalStateLabel)
    )
  }
}
