/*
 * Returns the first positional argument, cast to a non-null ByteArray, as a one-element list; null
 * or other types throw.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsAttestationRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val attestationNonce = source[0] as ByteArray

    listOf(
      attestationNonce
    )
  }
}
