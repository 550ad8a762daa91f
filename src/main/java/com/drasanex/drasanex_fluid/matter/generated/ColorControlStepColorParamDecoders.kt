package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlStepColorParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val stepX = source[0] as Int

        val stepY = source[1] as Int

        val transitionTime = source[2] as Int

        val optionsMask = source[3] as Int

        val optionsOverride = source[4] as Int


        return listOf(stepX, stepY, transitionTime, optionsMask, optionsOverride)
    }
}
