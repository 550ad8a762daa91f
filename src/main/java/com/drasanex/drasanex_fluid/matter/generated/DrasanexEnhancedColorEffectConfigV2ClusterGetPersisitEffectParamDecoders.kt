/*
 * Wraps the first argument, a nullable Int, in an Optional, so null becomes Optional.empty(); the
 * other elements are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2ClusterGetPersisitEffectParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
            Optional.ofNullable(source[0] as Int?)
        )
    }
}
