/*
 * Copies the first two argument list elements, each cast to a non-null Int, into a new two-element
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatClusterSetpointRaiseLowerParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val mode = source[0] as Int
    val amount = source[1] as Int
    return listOf(mode, amount)
  }
}
