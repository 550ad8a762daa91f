/*
 * Wraps three optional arguments: nullable Strings at indexes 0 and 2, and a nullable number at
 * index 1 widened to Long. Each null becomes Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexOverTheAirClusterYeeStartUpdateParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            Optional.ofNullable(source[0] as String?),
            Optional.ofNullable((source[1] as Number?)?.toLong()),
            Optional.ofNullable(source[2] as String?)
        )
    }
}
