/*
 * Returns the first argument as a non-null Int in a one-element list; a boxed Long or null fails
 * the cast.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2ClusterSetIntensityParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            source[0] as Int
        )
    }
}
