/*
 * Casts four positional arguments (move mode, rate, option mask and option override) to Int and
 * returns them in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterMoveParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val moveMode = source[0] as Int
        val rate = source[1] as Int
        val optionMask = source[2] as Int
        val optionOverride = source[3] as Int
        return listOf(moveMode, rate, optionMask, optionOverride)
    }
}
