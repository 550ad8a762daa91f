/*
 * Reads two Int arguments by position and repacks them in a new list, keeping their order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterStopWithOnOffParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // A non-Int or missing entry throws.
        val optionsMask = source[0] as Int
        val optionsOverride = source[1] as Int
        return listOf(optionsMask, optionsOverride)
    }
}
