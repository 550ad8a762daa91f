/*
 * Turns one string-keyed map into a thermostat schedule transition struct, passing transitionTime,
 * heatSetpoint and coolSetpoint in that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatScheduleTransitionConverter : YeeConverter<Map<String, *>, ChipStructs.ThermostatClusterThermostatScheduleTransition> {
  override fun convert(source: Map<String, *>): ChipStructs.ThermostatClusterThermostatScheduleTransition {
    // A missing key gives null, but a value of another type, such as a Long, throws
    // ClassCastException.
    val transitionTime = source["transitionTime"] as Int?
    val heatSetpoint = source["heatSetpoint"] as Int?
    val coolSetpoint = source["coolSetpoint"] as Int?

    return ChipStructs.ThermostatClusterThermostatScheduleTransition(
      transitionTime,
      heatSetpoint,
      coolSetpoint,
    )
  }
}
