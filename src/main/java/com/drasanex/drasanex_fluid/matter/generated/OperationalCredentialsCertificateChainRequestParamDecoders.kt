/*
 * Returns the first positional argument, cast to Int, alone in a list; a null or Long value throws
 * ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsCertificateChainRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val certificateType = source[0] as Int

    listOf(
      certificateType
    )
  }
}
