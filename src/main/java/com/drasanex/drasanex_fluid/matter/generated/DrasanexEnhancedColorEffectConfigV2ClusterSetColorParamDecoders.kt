/*
 * Turns the first argument, a list of numbers, into a list of Longs, so [1, 2.9] becomes [1, 2].
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2ClusterSetColorParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            (source[0] as List<Number>).map { it.toLong() }
        )
    }
}
