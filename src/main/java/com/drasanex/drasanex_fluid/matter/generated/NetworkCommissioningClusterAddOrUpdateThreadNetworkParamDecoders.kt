/*
 * Decodes the add-or-update-Thread-network arguments into a list of the dataset bytes and an
 * optional breadcrumb.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NetworkCommissioningClusterAddOrUpdateThreadNetworkParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val operationalDataset: ByteArray = source[0] as ByteArray
    // A null second element becomes Optional.empty(), and any Number is widened to Long. A list
    // shorter than two elements still throws.
    val breadcrumb: Optional<Long> = Optional.ofNullable((source[1] as Number?)?.toLong())
    return listOf(operationalDataset, breadcrumb)
  }
}
