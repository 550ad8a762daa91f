/*
 * Passes the Int at position 0 on as the sole argument. A null, a Long or an empty list throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class WindowCoveringGoToLiftValueParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val liftValue = source[0] as Int

    return listOf(
      liftValue,
    )
  }
}
