/*
 * Casts four positional arguments to Int and returns them in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClusterSetYearDayScheduleParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // A Long or Double in any slot throws ClassCastException, because these casts do not widen
        // or narrow the way Number.toLong does.
        val yearDayIndex = source[0] as Int
        val userIndex = source[1] as Int
        val localStartTime = source[2] as Int
        val localEndTime = source[3] as Int
        return listOf(yearDayIndex, userIndex, localStartTime, localEndTime)
    }
}
