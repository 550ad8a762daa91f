/*
 * Wraps both positional arguments, in order, in Optionals, so a null entry becomes an empty
 * Optional instead of a null element.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningScanNetworksParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val ssid = source[0] as ByteArray?
    val breadcrumb = (source[1] as Number?)?.toLong()

    listOf(
      Optional.ofNullable(ssid),
      Optional.ofNullable(breadcrumb)
    )
  }
}
