/*
 * Casts four positional Int arguments for a holiday-schedule command and returns them unchanged in
 * order; a missing slot, null or non-Int value throws instead of defaulting.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockSetHolidayScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val holidayIndex = source[0] as Int
    val localStartTime = source[1] as Int
    val localEndTime = source[2] as Int
    val operatingMode = source[3] as Int

    return listOf(holidayIndex, localStartTime, localEndTime, operatingMode)
  }
}
