/*
 * Returns the first two arguments as a new list after casting them to Int and String; a null or
 * wrongly typed entry makes the cast throw.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsClusterAddGroupParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val groupId = source[0] as Int
        val groupName = source[1] as String
        return listOf(groupId, groupName)
    }
}
