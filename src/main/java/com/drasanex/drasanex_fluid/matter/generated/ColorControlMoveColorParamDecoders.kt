package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlMoveColorParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val rateX = source[0] as Int

        val rateY = source[1] as Int

        val optionsMask = source[2] as Int

        val optionsOverride = source[3] as Int


        return listOf(rateX, rateY, optionsMask, optionsOverride)
    }
}
