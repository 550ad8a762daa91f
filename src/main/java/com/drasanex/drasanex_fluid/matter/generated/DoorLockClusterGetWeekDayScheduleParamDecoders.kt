package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// AUTO-GENERATED DO NOT EDIT
class DoorLockClusterGetWeekDayScheduleParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
        source[0] as Int,
        source[1] as Int,
        )
    }
}
