/*
 * Returns a one-element list holding the first argument, which must be a non-null Int or the cast
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsClusterViewGroupParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val groupId = source[0] as Int
        return listOf(groupId)
    }
}
