/*
 * Decodes the certificate-chain-request argument into a one-element list that holds the
 * certificate type, which must be a boxed Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsClusterCertificateChainRequestParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val certificateType: Int = source[0] as Int
    return listOf(certificateType)
  }
}
