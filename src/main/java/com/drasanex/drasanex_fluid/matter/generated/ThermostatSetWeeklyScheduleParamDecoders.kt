/*
 * Decodes a positional argument list for a weekly thermostat schedule. It keeps the first three
 * elements as non-null Ints and turns the fourth element's maps into transition structs.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatSetWeeklyScheduleParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val numberOfTransitionsForSequence = source[0] as Int
    val dayOfWeekForSequence = source[1] as Int
    val modeForSequence = source[2] as Int
    // Each map is converted by a new converter, and the original order is kept.
    val transitions = (source[3] as List<Map<String, *>>).map { ThermostatScheduleTransitionConverter().convert(it) }

    return listOf(
      numberOfTransitionsForSequence,
      dayOfWeekForSequence,
      modeForSequence,
      transitions,
    )
  }
}
