package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OperationalCredentialsClusterNOCStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.OperationalCredentialsClusterNOCStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.OperationalCredentialsClusterNOCStruct {
    val noc = source["noc"] as ByteArray?
    val icac = source["icac"] as ByteArray?
    val fabricIndex = source["fabricIndex"] as Int?
    return ChipStructs.OperationalCredentialsClusterNOCStruct(
      noc,
      icac,
      fabricIndex
    )
  }
}
