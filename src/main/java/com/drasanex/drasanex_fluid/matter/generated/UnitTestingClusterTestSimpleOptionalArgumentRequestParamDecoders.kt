/*
 * Wraps the first entry as an Optional<Boolean>, so null becomes Optional.empty(); a non-Boolean
 * value throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class UnitTestingClusterTestSimpleOptionalArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(Optional.ofNullable(source[0] as Boolean?))
    }
}
