/*
 * Returns the non-null Int at position 0 as the only argument. A null or missing element throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class WindowCoveringGoToLiftPercentageParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val liftPercent100thsValue = source[0] as Int

    return listOf(
      liftPercent100thsValue,
    )
  }
}
