/*
 * Decodes the move-with-on-off arguments, four Ints at positions 0 to 3, into a list in the same
 * order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlMoveWithOnOffParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * A missing or non-Int item throws.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            source[1] as Int,
            source[2] as Int,
            source[3] as Int,
        )
    }
}
