/*
 * Reads the five step arguments by position as Int values and returns them in the same order in a
 * new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlStepParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // Each value must already be a boxed Int; a Long, a null or a list shorter than five throws
    // here.
    val stepMode = source[0] as Int
    val stepSize = source[1] as Int
    val transitionTime = source[2] as Int
    val optionsMask = source[3] as Int
    val optionsOverride = source[4] as Int
    return listOf(stepMode, stepSize, transitionTime, optionsMask, optionsOverride)
  }
}
