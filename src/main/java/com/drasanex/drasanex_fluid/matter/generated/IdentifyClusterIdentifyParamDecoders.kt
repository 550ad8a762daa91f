/*
 * Casts the first positional argument to an Int identify time and returns it alone in a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class IdentifyClusterIdentifyParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val identifyTime = source[0] as Int
        return listOf(identifyTime)
    }
}
