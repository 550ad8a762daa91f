/*
 * Casts the first positional argument to an Int new mode and returns it alone in a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LaundryWasherModeClusterChangeToModeParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val newMode = source[0] as Int
        return listOf(newMode)
    }
}
