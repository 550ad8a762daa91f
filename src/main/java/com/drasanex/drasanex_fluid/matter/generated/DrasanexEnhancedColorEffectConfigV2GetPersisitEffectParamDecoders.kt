/*
 * Wraps the first argument, an Int or null, in an Optional as the single effect parameter, so null
 * yields Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2GetPersisitEffectParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            Optional.ofNullable(source[0] as Int?) // effect
        )
    }
}
