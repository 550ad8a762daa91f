/*
 * Casts the first two entries of an argument list to Int and returns them as a new two-element
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterStopParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // Later entries are dropped, and a shorter list throws.
        val optionsMask = source[0] as Int
        val optionsOverride = source[1] as Int
        return listOf(optionsMask, optionsOverride)
    }
}
