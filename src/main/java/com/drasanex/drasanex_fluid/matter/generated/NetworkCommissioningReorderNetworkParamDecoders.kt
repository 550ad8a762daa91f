/*
 * Reshapes three positional arguments in order, wrapping only the third in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningReorderNetworkParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val networkID = source[0] as ByteArray
    val networkIndex = source[1] as Int
    // Any Number widens to Long, so Int 5 becomes 5L; null gives an empty Optional.
    val breadcrumb = (source[2] as Number?)?.toLong()

    listOf(
      networkID,
      networkIndex,
      Optional.ofNullable(breadcrumb)
    )
  }
}
