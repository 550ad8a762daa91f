/*
 * Converts one map, not a list, at position 0 with NestedStructListConverter and returns it as the
 * only element.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestNestedStructListArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = NestedStructListConverter().convert(source[0] as Map<String, *>)

    return listOf(
      arg1,
    )
  }
}
