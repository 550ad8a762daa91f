/*
 * Casts three positional arguments to Int and returns them in order; only an Int passes, so a Long
 * value throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OnOffOnWithTimedOffParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val onOffControl = source[0] as Int
    val onTime = source[1] as Int
    val offWaitTime = source[2] as Int

    listOf(
      onOffControl,
      onTime,
      offWaitTime
    )
  }
}
