/*
 * Decodes the add-NOC arguments into a five-element list in the order NOC, optional ICAC, IPK,
 * admin node ID and vendor ID.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OperationalCredentialsClusterAddNOCParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val nOCValue: ByteArray = source[0] as ByteArray

    // Only the ICAC is optional, and null maps to Optional.empty().
    val iCACValue: Optional<ByteArray> = Optional.ofNullable(source[1] as ByteArray?)

    val ipkValue: ByteArray = source[2] as ByteArray

    // The node ID accepts any Number widened to Long, while the vendor ID below must already be an
    // Int.
    val caseAdminNodeId: Long = (source[3] as Number).toLong()

    val adminVendorId: Int = source[4] as Int
    return listOf(
            nOCValue,
            iCACValue,
            ipkValue,
            caseAdminNodeId,
            adminVendorId
    )
  }
}
