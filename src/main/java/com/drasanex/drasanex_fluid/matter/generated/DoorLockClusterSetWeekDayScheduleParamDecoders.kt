/*
 * Casts seven positional arguments, the indexes, day mask and start and end hour and minute, to
 * Int and returns them unchanged in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClusterSetWeekDayScheduleParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Each of the seven casts is non-null, so a missing or null element throws, and an index
        // past the list's end throws IndexOutOfBoundsException.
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
