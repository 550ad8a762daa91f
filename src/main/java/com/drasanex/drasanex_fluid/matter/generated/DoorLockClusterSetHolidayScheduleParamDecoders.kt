/*
 * Casts four positional arguments to Int and returns them in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClusterSetHolidayScheduleParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // Order is the contract here: index 0 must be the holiday index and index 3 the operating
        // mode, and any non-Int or null element throws.
        val holidayIndex = source[0] as Int
        val localStartTime = source[1] as Int
        val localEndTime = source[2] as Int
        val operatingMode = source[3] as Int
        return listOf(holidayIndex, localStartTime, localEndTime, operatingMode)
    }
}
