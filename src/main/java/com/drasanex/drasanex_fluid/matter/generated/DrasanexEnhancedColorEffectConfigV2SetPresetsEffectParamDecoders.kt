/*
 * Decodes seven positional arguments into a parameter list in the same order, with every entry but
 * the second wrapped in an Optional so that nulls become Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2SetPresetsEffectParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            Optional.ofNullable(source[0] as Int?), // apply
            (source[1] as Number).toLong(),
            Optional.ofNullable(source[2] as List<*>?), // onoff
            Optional.ofNullable(source[3] as Int?), // intensity
            Optional.ofNullable(source[4] as Int?), // rate
            Optional.ofNullable((source[5] as List<Number>?)?.map { it.toLong() }), // color
            Optional.ofNullable(source[6] as Int?) // direction
        )
    }
}
