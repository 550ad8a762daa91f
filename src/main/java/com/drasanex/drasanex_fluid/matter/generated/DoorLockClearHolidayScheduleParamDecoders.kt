/*
 * Returns the first positional argument, checked to be an Int, alone in a new list. Extra entries
 * are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClearHolidayScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val holidayIndex = source[0] as Int

        return listOf(
            holidayIndex
        )
    }
}
