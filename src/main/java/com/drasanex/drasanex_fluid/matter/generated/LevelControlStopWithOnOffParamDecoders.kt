/*
 * Uses the same two-Int layout as the plain stop decoder: positions 0 and 1 are cast and returned
 * in order, and any extra items are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlStopWithOnOffParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val optionsMask = source[0] as Int
    val optionsOverride = source[1] as Int
    return listOf(optionsMask, optionsOverride)
  }
}
