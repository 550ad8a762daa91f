/*
 * Casts the first element of a positional parameter list to Int and returns it alone in a new
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Converter for cluster Channel parameter list
 */
class ChannelClusterSkipChannelParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // An empty list throws on the index, a null or non-Int element makes the cast throw, and
        // later elements are dropped.
        val count = source[0] as Int

        return listOf(count)
    }
}
