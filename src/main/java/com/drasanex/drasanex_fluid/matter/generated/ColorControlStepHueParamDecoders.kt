/*
 * Casts the first five positional arguments to Int and returns them, in the same order, in a new
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ColorControlStepHueParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val stepMode = source[0] as Int
        val stepSize = source[1] as Int
        val transitionTime = source[2] as Int
        val optionsMask = source[3] as Int
        val optionsOverride = source[4] as Int

        // Entries past index 4 are dropped. A short list, or a null or non-Int entry, throws
        // before this point.
        return listOf(
            stepMode,
            stepSize,
            transitionTime,
            optionsMask,
            optionsOverride
        )
    }
}
