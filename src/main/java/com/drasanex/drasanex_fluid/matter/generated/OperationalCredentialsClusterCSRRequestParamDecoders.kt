/*
 * Decodes the CSR-request arguments into the nonce bytes and an optional update-NOC flag.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OperationalCredentialsClusterCSRRequestParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val cSRNonce: ByteArray = source[0] as ByteArray

    // A null flag becomes Optional.empty(), and a value that is not a Boolean throws
    // ClassCastException.
    val isForUpdateNOC: Optional<Boolean> = Optional.ofNullable(source[1] as Boolean?)
    return listOf(cSRNonce, isForUpdateNOC)
  }
}
