/*
 * Converts the single map at position 0 with NestedStructConverter and wraps the result in a
 * one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestNestedStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = NestedStructConverter().convert(source[0] as Map<String, *>)

    return listOf(
      arg1,
    )
  }
}
