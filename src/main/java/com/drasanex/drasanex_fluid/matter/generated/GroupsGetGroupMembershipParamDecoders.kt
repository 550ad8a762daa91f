/*
 * Decodes the group membership query argument, a List<Int> at position 0, into a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupsGetGroupMembershipParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * The list elements are not checked by the cast.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as List<Int>,
        )
    }
}
