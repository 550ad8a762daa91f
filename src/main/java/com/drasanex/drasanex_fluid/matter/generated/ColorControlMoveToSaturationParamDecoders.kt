package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlMoveToSaturationParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val saturation = source[0] as Int

        val transitionTime = source[1] as Int

        val optionsMask = source[2] as Int

        val optionsOverride = source[3] as Int


        return listOf(saturation, transitionTime, optionsMask, optionsOverride)
    }
}
