/*
 * Decodes the two arguments for adding a group while identifying: an Int at position 0 and a
 * String at position 1.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsAddGroupIfIdentifyingParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * A source with fewer than two items throws.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            source[1] as String,
        )
    }
}
