/*
 * Passes the first element on as a List<Int>. The generic cast is unchecked, so element types are
 * not verified here.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestListInt8UArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as List<Int>

    return listOf(
      arg1,
    )
  }
}
