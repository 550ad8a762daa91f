/*
 * Checks the first four positional parameters for MoveHue by casting each to Int, and returns them
 * in the same order as a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Converter for cluster ColorControl parameter list
 */
class ColorControlClusterMoveHueParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Fewer than four elements throws on the index, a null or non-Int element makes the cast
        // throw, and extra elements are dropped.
        val moveMode = source[0] as Int
        val rate = source[1] as Int
        val optionsMask = source[2] as Int
        val optionsOverride = source[3] as Int

        return listOf(moveMode, rate, optionsMask, optionsOverride)
    }
}
