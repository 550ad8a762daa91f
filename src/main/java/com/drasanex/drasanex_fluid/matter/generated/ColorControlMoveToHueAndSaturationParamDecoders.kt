package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ColorControlMoveToHueAndSaturationParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val d0 = source[0] as Int

        val d1 = source[1] as Int

        val d2 = source[2] as Int

        val d3 = source[3] as Int

        val d4 = source[4] as Int


        return listOf(d0, d1, d2, d3, d4)
    }
}
