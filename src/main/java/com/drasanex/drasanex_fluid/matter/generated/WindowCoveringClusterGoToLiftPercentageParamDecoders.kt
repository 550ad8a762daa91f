/*
 * Decodes the single argument as a non-null Int; a null or another type throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class WindowCoveringClusterGoToLiftPercentageParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(source[0] as Int)
    }
}
