/*
 * Casts the first two positional arguments to an Int group id and a String name and returns them
 * in a new list, dropping later entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsClusterAddGroupIfIdentifyingParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val groupId = source[0] as Int
        val groupName = source[1] as String
        return listOf(groupId, groupName)
    }
}
