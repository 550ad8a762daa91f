/*
 * Maps each entry of the first element's list through SimpleStructConverter, keeping order. An
 * empty list yields an empty result.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingTestListStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = (source[0] as List<Map<String, *>>).map { SimpleStructConverter().convert(it) }

    return listOf(
      arg1,
    )
  }
}
