/*
 * Converts the first element, a list of maps, into nested struct-list values, with one
 * NestedStructListConverter call per map in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestListNestedStructListArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = (source[0] as List<Map<String, *>>).map { NestedStructListConverter().convert(it) }

    return listOf(
      arg1,
    )
  }
}
