/*
 * Returns the Int at position 0 as the only list item; a null or Long value there throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ModeSelectChangeToModeParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val newMode = source[0] as Int
    return listOf(newMode)
  }
}
