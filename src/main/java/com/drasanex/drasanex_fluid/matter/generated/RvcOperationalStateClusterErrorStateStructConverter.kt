package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class RvcOperationalStateClusterErrorStateStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcOperationalStateClusterErrorStateStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.RvcOperationalStateClusterErrorStateStruct {
    val errorStateID = source["errorStateID"] as Int?
    val errorStateLabel = source["errorStateLabel"] as String?
    val errorStateDetails = source["errorStateDetails"] as String?
    return ChipStructs.RvcOperationalStateClusterErrorStateStruct(
      errorStateID,
      Optional.ofNullable(errorStateLabel),
      Optional.ofNullable(errorStateDetails)
    )
  }
}
