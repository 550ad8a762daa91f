/*
 * Pairs a required Int effect id with effect info that EffectStructConverter builds from the
 * second argument, which must be a non-null map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2UpdatePersistEffectListParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        val effectId = source[0] as Int
        val effectInfo = EffectStructConverter().convert(source[1] as Map<String,*>)
        return listOf(effectId,effectInfo)
    }
}
