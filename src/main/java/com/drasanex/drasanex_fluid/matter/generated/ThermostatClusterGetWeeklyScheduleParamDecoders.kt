/*
 * Copies the first two argument list elements, cast to non-null Int, into a new list in the same
 * order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatClusterGetWeeklyScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val daysToReturn = source[0] as Int
    val modeToReturn = source[1] as Int
    return listOf(daysToReturn, modeToReturn)
  }
}
