/*
 * Decodes the add-or-update-Wi-Fi-network arguments into the SSID bytes, the credential bytes and
 * an optional breadcrumb, in that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningClusterAddOrUpdateWiFiNetworkParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // Ssid and credentials are required byte arrays; null throws NullPointerException.
    val ssid: ByteArray = source[0] as ByteArray

    val credentials: ByteArray = source[1] as ByteArray

    // The breadcrumb may be null, which gives Optional.empty(). Otherwise any Number becomes a
    // Long.
    val breadcrumb: Optional<Long> = Optional.ofNullable((source[2] as Number?)?.toLong())
    return listOf(ssid, credentials, breadcrumb)
  }
}
