/*
 * Casts the first five entries of an argument list to Int and returns them as a new list in the
 * same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterStepWithOnOffParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // A list with fewer than five entries, or any of them not an Int, throws here.
        val stepMode = source[0] as Int
        val stepSize = source[1] as Int
        val transitionTime = source[2] as Int
        val optionsMask = source[3] as Int
        val optionsOverride = source[4] as Int
        return listOf(stepMode, stepSize, transitionTime, optionsMask, optionsOverride)
    }
}
