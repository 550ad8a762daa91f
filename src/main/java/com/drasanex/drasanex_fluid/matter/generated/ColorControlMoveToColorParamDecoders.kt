package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlMoveToColorParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val colorX = source[0] as Int

        val colorY = source[1] as Int

        val transitionTime = source[2] as Int

        val optionsMask = source[3] as Int

        val optionsOverride = source[4] as Int


        return listOf(colorX, colorY, transitionTime, optionsMask, optionsOverride)
    }
}
