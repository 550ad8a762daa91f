/*
 * Decodes the reorder-network arguments into the network ID bytes, the target index as an Int and
 * an optional breadcrumb.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningClusterReorderNetworkParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val networkID: ByteArray = source[0] as ByteArray

    // The index must be a boxed Int. Null or a Long throws, unlike the breadcrumb, which tolerates
    // null.
    val networkIndex: Int = source[1] as Int

    val breadcrumb: Optional<Long> = Optional.ofNullable((source[2] as Number?)?.toLong())
    return listOf(networkID, networkIndex, breadcrumb)
  }
}
