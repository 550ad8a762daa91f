/*
 * Builds a NOC struct from a map: noc and icac must be a ByteArray or absent, and fabricIndex must
 * be an Int or absent; absent keys become null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class NOCStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.OperationalCredentialsClusterNOCStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.OperationalCredentialsClusterNOCStruct {
    // A list of numbers fails this cast; only a raw ByteArray is accepted.
    val nocField = source.get("noc") as ByteArray?
    val noc = nocField

    val icacField = source.get("icac") as ByteArray?
    val icac = icacField

    val fabricIndexField = source.get("fabricIndex") as Int?
    val fabricIndex = fabricIndexField

    return ChipStructs.OperationalCredentialsClusterNOCStruct(noc, icac, fabricIndex)
  }
}
