/*
 * Wraps the first positional argument, cast to List<Int>, in a one-element list. Only the list
 * itself is checked, not its elements.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class CubeControlUpdateTopologyParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val topology = source[0] as List<Int>

        return listOf(
            topology
        )
    }
}
