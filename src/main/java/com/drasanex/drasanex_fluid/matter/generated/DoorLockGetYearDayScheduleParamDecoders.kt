/*
 * Casts the first two positional arguments to Int and returns them in order. A short list throws
 * on the index.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockGetYearDayScheduleParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val yearDayIndex = source[0] as Int
        val userIndex = source[1] as Int

        return listOf(
            yearDayIndex,
            userIndex
        )
    }
}
