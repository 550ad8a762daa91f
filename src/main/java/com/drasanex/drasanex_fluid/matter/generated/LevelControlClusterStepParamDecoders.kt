/*
 * Casts five positional arguments (step mode, step size, transition time, option mask and option
 * override) to Int and returns them in order; later entries are dropped.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterStepParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val stepMode = source[0] as Int
        val stepSize = source[1] as Int
        val transitionTime = source[2] as Int
        val optionMask = source[3] as Int
        val optionOverride = source[4] as Int
        return listOf(stepMode, stepSize, transitionTime, optionMask, optionOverride)
    }
}
