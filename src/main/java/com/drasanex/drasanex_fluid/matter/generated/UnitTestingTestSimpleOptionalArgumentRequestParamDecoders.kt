/*
 * Wraps the nullable Boolean at position 0 in Optional. Null becomes Optional.empty(), while true
 * becomes Optional.of(true).
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class UnitTestingTestSimpleOptionalArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as Boolean?

    return listOf(
      Optional.ofNullable(arg1),
    )
  }
}
