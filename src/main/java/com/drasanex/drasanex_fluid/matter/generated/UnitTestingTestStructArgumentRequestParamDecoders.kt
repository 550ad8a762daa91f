/*
 * Converts the map at position 0 with SimpleStructConverter and returns it as the only element of
 * a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = SimpleStructConverter().convert(source[0] as Map<String, *>)

    return listOf(
      arg1,
    )
  }
}
