/*
 * Builds a two-element list: the required Int at index 0, then the map at index 1 converted into
 * an effect struct. Null at either index fails the cast.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2ClusterUpdatePersistEffectListParamDecoders :
    YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            source[0] as Int,
            DrasanexEnhancedColorEffectConfigV2ClusterEffectStructConverter().convert(
                source[1] as Map<String, Any?>
            )
        )
    }
}
