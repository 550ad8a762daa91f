/*
 * Checks that the first positional argument is an Int and returns it alone in a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockGetUserParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val userIndex = source[0] as Int

        return listOf(
            userIndex
        )
    }
}
