/*
 * Decodes the scan-networks arguments, in which both the SSID and the breadcrumb are optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningClusterScanNetworksParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // A null SSID becomes Optional.empty(), which leaves the target SSID unspecified, but the
    // element must still be present.
    val ssid: Optional<ByteArray> = Optional.ofNullable(source[0] as ByteArray?)
    val breadcrumb: Optional<Long> = Optional.ofNullable((source[1] as Number?)?.toLong())
    return listOf(ssid, breadcrumb)
  }
}
