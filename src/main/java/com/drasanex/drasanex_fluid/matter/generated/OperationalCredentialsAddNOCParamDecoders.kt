/*
 * Unpacks five positional arguments in order, wrapping only the second, nullable byte array, in an
 * Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OperationalCredentialsAddNOCParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val nOCValue = source[0] as ByteArray
    val iCACValue = source[1] as ByteArray?
    val ipkValue = source[2] as ByteArray
    // Any Number widens to Long, so Int 42 becomes 42L; a null throws, unlike the nullable second
    // entry.
    val caseAdminSubject = (source[3] as Number).toLong()
    val adminVendorId = source[4] as Int

    listOf(
      nOCValue,
      Optional.ofNullable(iCACValue),
      ipkValue,
      caseAdminSubject,
      adminVendorId
    )
  }
}
