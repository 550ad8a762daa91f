/*
 * Uses the same layout as the connect decoder: network ID bytes, then a breadcrumb widened to Long
 * and wrapped in an Optional, which is empty on null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class NetworkCommissioningRemoveNetworkParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val networkID = source[0] as ByteArray
    val breadcrumb = (source[1] as Number?)?.toLong()
    val breadcrumbOptional = Optional.ofNullable(breadcrumb)
    return listOf(networkID, breadcrumbOptional)
  }
}
