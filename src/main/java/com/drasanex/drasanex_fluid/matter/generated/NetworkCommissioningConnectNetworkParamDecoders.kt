/*
 * Returns the network ID bytes at position 0 and the breadcrumb at position 1 as a Long Optional,
 * which is empty when that value is null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class NetworkCommissioningConnectNetworkParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val networkID = source[0] as ByteArray
    val breadcrumb = (source[1] as Number?)?.toLong()
    val breadcrumbOptional = Optional.ofNullable(breadcrumb)
    return listOf(networkID, breadcrumbOptional)
  }
}
