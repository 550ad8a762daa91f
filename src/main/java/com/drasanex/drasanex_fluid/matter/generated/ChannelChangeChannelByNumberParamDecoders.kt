package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ChannelChangeChannelByNumberParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val majorNumber = source[0] as Int

        val minorNumber = source[1] as Int


        return listOf(majorNumber, minorNumber)
    }
}
