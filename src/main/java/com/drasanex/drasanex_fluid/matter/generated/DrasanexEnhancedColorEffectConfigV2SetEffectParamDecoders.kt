/*
 * Decodes two arguments: an optional Int apply value, wrapped in an Optional, and a map that
 * EffectStructConverter turns into the effect info.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2SetEffectParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        val apply = source[0] as Int?
        val effectInfo = EffectStructConverter().convert(source[1] as Map<String,*>) 
        return listOf(
            Optional.ofNullable(apply), // apply
            effectInfo // effectInfo
        )
    }
}
