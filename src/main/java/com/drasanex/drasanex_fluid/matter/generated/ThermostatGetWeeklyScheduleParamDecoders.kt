/*
 * Types the two positional arguments for reading a weekly thermostat schedule.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ThermostatGetWeeklyScheduleParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Both slots must hold non-null Ints, and they are returned in input order as days then
        // mode.
        val daysToReturn = source[0] as Int
        val modeToReturn = source[1] as Int
        return listOf(daysToReturn, modeToReturn)
    }
}
