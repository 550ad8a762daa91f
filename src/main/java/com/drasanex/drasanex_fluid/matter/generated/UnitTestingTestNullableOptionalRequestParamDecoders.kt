/*
 * Wraps the nullable Int at position 0 in Optional, so null becomes Optional.empty() and 5 becomes
 * Optional.of(5).
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class UnitTestingTestNullableOptionalRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val arg1 = source[0] as Int?

    return listOf(
      Optional.ofNullable(arg1),
    )
  }
}
