/*
 * Casts the three leading arguments to Int and the fourth to a list of maps, then returns all four
 * in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatClusterSetWeeklyScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val numberOfTransitionsForSequence = source[0] as Int
    val dayOfWeekForSequence = source[1] as Int
    val modeForSequence = source[2] as Int
    val transitions = source[3] as List<Map<String, *>>
    // Each transition map becomes a schedule transition by its converter.
    return listOf(numberOfTransitionsForSequence, dayOfWeekForSequence, modeForSequence, transitions.map { ThermostatScheduleTransitionConverter().convert(it) })
  }
}
