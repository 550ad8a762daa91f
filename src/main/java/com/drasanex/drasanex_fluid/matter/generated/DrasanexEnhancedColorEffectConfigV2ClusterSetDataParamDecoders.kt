/*
 * Returns the first argument as a ByteArray in a one-element list; an empty source list throws on
 * indexing.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2ClusterSetDataParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            source[0] as ByteArray
        )
    }
}
