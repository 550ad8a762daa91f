/*
 * Casts seven positional Int arguments for a week-day schedule command and returns them in the
 * same order; any missing, null or non-Int slot throws rather than being skipped.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockSetWeekDayScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val weekDayIndex = source[0] as Int
    val userIndex = source[1] as Int
    val daysMask = source[2] as Int
    val startHour = source[3] as Int
    val startMinute = source[4] as Int
    val endHour = source[5] as Int
    val endMinute = source[6] as Int

    return listOf(weekDayIndex, userIndex, daysMask, startHour, startMinute, endHour, endMinute)
  }
}
