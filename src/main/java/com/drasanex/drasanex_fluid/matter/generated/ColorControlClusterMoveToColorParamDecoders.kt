/*
 * Checks the first five positional parameters for MoveToColor by casting each to Int, and returns
 * them in the same order as a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Converter for cluster ColorControl parameter list
 */
class ColorControlClusterMoveToColorParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Fewer than five elements throws on the index, a null or non-Int element makes the cast
        // throw, and any extra elements are dropped.
        val colorX = source[0] as Int
        val colorY = source[1] as Int
        val transitionTime = source[2] as Int
        val optionsMask = source[3] as Int
        val optionsOverride = source[4] as Int

        return listOf(colorX, colorY, transitionTime, optionsMask, optionsOverride)
    }
}
