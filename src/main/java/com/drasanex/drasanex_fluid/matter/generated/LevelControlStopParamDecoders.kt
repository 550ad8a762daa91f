/*
 * Casts the two option arguments at positions 0 and 1 to Int and returns them in order; a null or
 * non-Int value throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlStopParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val optionsMask = source[0] as Int
    val optionsOverride = source[1] as Int
    return listOf(optionsMask, optionsOverride)
  }
}
