/*
 * Decodes the attestation-request argument into a one-element list holding the nonce bytes. A null
 * value or an empty list throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsClusterAttestationRequestParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val attestationNonce: ByteArray = source[0] as ByteArray
    return listOf(attestationNonce)
  }
}
