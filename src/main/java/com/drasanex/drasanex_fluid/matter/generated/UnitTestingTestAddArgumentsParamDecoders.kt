/*
 * Decodes two non-null Int arguments from positions 0 and 1 and returns them in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestAddArgumentsParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as Int
    val arg2 = source[1] as Int

    return listOf(
      arg1,
      arg2,
    )
  }
}
