/*
 * Converts the first argument, a list of numbers, into a list of Longs as the single color
 * parameter, so Int 5 becomes 5L.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2SetColorParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            (source[0] as List<Number>).map { it.toLong() } // color
        )
    }
}
