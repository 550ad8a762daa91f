/*
 * Wraps the first entry, cast to Int?, in Optional, so a null argument becomes Optional.empty()
 * instead of failing.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class UnitTestingClusterTestNullableOptionalRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(Optional.ofNullable(source[0] as Int?))
    }
}
