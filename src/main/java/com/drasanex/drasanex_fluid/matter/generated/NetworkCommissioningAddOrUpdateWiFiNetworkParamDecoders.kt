/*
 * Returns the ssid and credentials byte arrays as given, plus the breadcrumb at position 2 widened
 * to Long and wrapped in an Optional that is empty when null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class NetworkCommissioningAddOrUpdateWiFiNetworkParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val ssid = source[0] as ByteArray
    val credentials = source[1] as ByteArray
    val breadcrumb = (source[2] as Number?)?.toLong()
    val breadcrumbOptional = Optional.ofNullable(breadcrumb)
    return listOf(ssid, credentials, breadcrumbOptional)
  }
}
