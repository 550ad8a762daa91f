/*
 * Decodes the add-trusted-root-certificate argument into a one-element list holding the
 * certificate bytes, which must not be null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsClusterAddTrustedRootCertificateParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val rootCACertificate: ByteArray = source[0] as ByteArray
    return listOf(rootCACertificate)
  }
}
