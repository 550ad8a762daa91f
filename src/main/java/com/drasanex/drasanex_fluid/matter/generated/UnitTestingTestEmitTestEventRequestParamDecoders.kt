/*
 * Decodes two Ints and then a Boolean from positions 0 to 2. A shorter list or any null element
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestEmitTestEventRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as Int
    val arg2 = source[1] as Int
    val arg3 = source[2] as Boolean

    return listOf(
      arg1,
      arg2,
      arg3,
    )
  }
}
