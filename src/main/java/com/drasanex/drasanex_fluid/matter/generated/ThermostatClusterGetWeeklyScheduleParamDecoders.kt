package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatClusterGetWeeklyScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    // Each element is cast to Int, so a Long value from the channel throws ClassCastException.
    val value0 = source[0] as Int
    val value1 = source[1] as Int
    return listOf(value0, value1)
  }
}
