/*
 * Passes the first argument on as the list's only element; the cast checks only that it is a List,
 * because the Int element type is erased at runtime.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsClusterGetGroupMembershipParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val groupList = source[0] as List<Int>
        return listOf(groupList)
    }
}
