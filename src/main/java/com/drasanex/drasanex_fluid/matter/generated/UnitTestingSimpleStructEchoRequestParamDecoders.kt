/*
 * Decodes a one-element argument list whose entry must be a map, converting it with
 * SimpleStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingSimpleStructEchoRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = SimpleStructConverter().convert(source[0] as Map<String, *>)

    return listOf(
      arg1,
    )
  }
}
