/*
 * Casts the location to Int, the country code to String and the breadcrumb to Long, and returns
 * them in that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralCommissioningClusterSetRegulatoryConfigParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val location = source[0] as Int
        val countryCode = source[1] as String
        // The breadcrumb alone accepts any Number through toLong, while the first two slots must
        // match their types exactly and must not be null.
        val breadcrumb = (source[2] as Number).toLong()
        return listOf(location, countryCode, breadcrumb)
    }
}
