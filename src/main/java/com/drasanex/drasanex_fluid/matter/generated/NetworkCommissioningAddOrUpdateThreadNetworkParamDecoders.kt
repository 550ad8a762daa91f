/*
 * Reads the operational dataset bytes at position 0 and an optional breadcrumb at position 1, and
 * returns both in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class NetworkCommissioningAddOrUpdateThreadNetworkParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val operationalDataset = source[0] as ByteArray
    // A null breadcrumb becomes an empty Optional, but the slot must still exist; Int or Long
    // values are widened to Long.
    val breadcrumb = (source[1] as Number?)?.toLong()
    val breadcrumbOptional = Optional.ofNullable(breadcrumb)
    return listOf(operationalDataset, breadcrumbOptional)
  }
}
