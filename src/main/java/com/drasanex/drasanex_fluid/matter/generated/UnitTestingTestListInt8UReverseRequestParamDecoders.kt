/*
 * Returns the first element as a List<Int> without reversing it or checking its elements, since
 * generic casts are unchecked.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestListInt8UReverseRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as List<Int>

    return listOf(
      arg1,
    )
  }
}
