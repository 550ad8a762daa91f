/*
 * Decodes a two-element argument list, mode then amount, as non-null Ints, so a null or non-Int
 * element throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatSetpointRaiseLowerParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val mode = source[0] as Int
    val amount = source[1] as Int

    return listOf(
      mode,
      amount,
    )
  }
}
