/*
 * Returns two positional arguments in order: the byte array as given and the nullable Boolean
 * wrapped in an Optional, empty when null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OperationalCredentialsCSRRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val cSRNonce = source[0] as ByteArray
    val isForUpdateNOC = source[1] as Boolean?

    listOf(
      cSRNonce,
      Optional.ofNullable(isForUpdateNOC)
    )
  }
}
