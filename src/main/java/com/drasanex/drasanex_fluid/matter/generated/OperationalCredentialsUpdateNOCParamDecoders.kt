/*
 * Returns two positional arguments in order, the first as a required ByteArray and the second
 * wrapped in an Optional that is empty when null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OperationalCredentialsUpdateNOCParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val nOCValue = source[0] as ByteArray
    val iCACValue = source[1] as ByteArray?

    listOf(
      nOCValue,
      Optional.ofNullable(iCACValue)
    )
  }
}
