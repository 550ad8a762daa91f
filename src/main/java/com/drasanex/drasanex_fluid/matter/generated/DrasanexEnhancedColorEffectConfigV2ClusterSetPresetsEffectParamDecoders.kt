/*
 * Decodes seven positional arguments. Index 1 is required and widened to Long, while each of the
 * others is wrapped in an Optional, so null becomes empty.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2ClusterSetPresetsEffectParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Index 5 maps its numbers to Longs, so [3, 4] becomes Optional of [3L, 4L]. Index 2 keeps
        // its list elements unconverted.
        return listOf(
            Optional.ofNullable(source[0] as Int?),
            (source[1] as Number).toLong(),
            Optional.ofNullable(source[2] as List<Any?>?),
            Optional.ofNullable(source[3] as Int?),
            Optional.ofNullable(source[4] as Int?),
            Optional.ofNullable((source[5] as List<Number>?)?.map { it.toLong() }),
            Optional.ofNullable(source[6] as Int?)
        )
    }
}
