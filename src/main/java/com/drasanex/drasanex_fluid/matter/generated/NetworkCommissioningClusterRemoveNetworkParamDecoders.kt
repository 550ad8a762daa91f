/*
 * Decodes the remove-network arguments into the network ID bytes and an optional Long breadcrumb.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningClusterRemoveNetworkParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val networkID: ByteArray = source[0] as ByteArray

    // Null at index 1 gives Optional.empty(). A Number such as an Int 5 becomes 5L.
    val breadcrumb: Optional<Long> = Optional.ofNullable((source[1] as Number?)?.toLong())
    return listOf(networkID, breadcrumb)
  }
}
