package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatClusterSetWeeklyScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val value0 = source[0] as Int
    val value1 = source[1] as Int
    val value2 = source[2] as Int
    // Each transition map is converted in list order, and a null list throws on the cast.
    val value3 = source[3] as List<Map<String, *>>
    return listOf(value0, value1, value2, value3.map { ThermostatScheduleTransitionConverter().convert(it) })
  }
}
