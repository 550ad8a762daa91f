/*
 * Decodes a required Boolean at index 0, an optional number widened to Long at index 1, and an
 * optional list of numbers mapped to Longs at index 2.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class YeelightbasicconfigClusterSetMicMusicModeParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            source[0] as Boolean,
            Optional.ofNullable((source[1] as Number?)?.toLong()),
            Optional.ofNullable((source[2] as List<Number>?)?.map { it.toLong() })
        )
    }
}
