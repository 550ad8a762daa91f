/*
 * Casts four positional Int arguments for a year-day schedule command and returns them in order;
 * the start and end times are passed through without any range check.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockSetYearDayScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val yearDayIndex = source[0] as Int
    val userIndex = source[1] as Int
    val localStartTime = source[2] as Int
    val localEndTime = source[3] as Int

    return listOf(yearDayIndex, userIndex, localStartTime, localEndTime)
  }
}
