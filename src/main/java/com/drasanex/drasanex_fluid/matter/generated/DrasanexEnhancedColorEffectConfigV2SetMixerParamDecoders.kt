/*
 * Returns the first argument as a non-null Int, the single mixer parameter; null or non-Int input
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2SetMixerParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int // mixer
        )
    }
}
