/*
 * Casts the single positional argument to a non-null ByteArray and returns it alone in a
 * one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsAddTrustedRootCertificateParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val rootCACertificate = source[0] as ByteArray

    listOf(
      rootCACertificate
    )
  }
}
