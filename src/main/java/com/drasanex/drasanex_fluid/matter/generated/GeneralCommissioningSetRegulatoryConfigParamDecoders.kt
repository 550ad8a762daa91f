/*
 * Casts the regulatory config, country code and breadcrumb arguments into typed values and returns
 * them in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralCommissioningSetRegulatoryConfigParamDecoders :
  YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val newRegulatoryConfig = source[0] as Int
    val countryCode = source[1] as String
    // Read as Number and widened, so either an Int or a Long breadcrumb is accepted.
    val breadcrumb = (source[2] as Number).toLong()
    return listOf(
      newRegulatoryConfig,
      countryCode,
      breadcrumb,
    )
  }
}
