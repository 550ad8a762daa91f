/*
 * Returns the first argument as a non-null Int, the lone percentage parameter; null or non-Int
 * input throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class WindowCoveringGoToTiltPercentageParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int // percentage
        )
    }
}
