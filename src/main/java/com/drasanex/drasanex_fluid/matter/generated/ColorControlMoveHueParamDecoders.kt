package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlMoveHueParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val moveMode = source[0] as Int

        val rate = source[1] as Int

        val optionsMask = source[2] as Int

        val optionsOverride = source[3] as Int


        return listOf(moveMode, rate, optionsMask, optionsOverride)
    }
}
