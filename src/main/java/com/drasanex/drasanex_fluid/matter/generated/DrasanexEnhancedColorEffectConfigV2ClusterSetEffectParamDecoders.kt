/*
 * Builds a two-element argument list: an Optional of the nullable Int at index 0, then the map at
 * index 1 converted into an effect struct.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2ClusterSetEffectParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            Optional.ofNullable(source[0] as Int?),
            DrasanexEnhancedColorEffectConfigV2ClusterEffectStructConverter().convert(
                source[1] as Map<String, Any?>
            )
        )
    }
}
