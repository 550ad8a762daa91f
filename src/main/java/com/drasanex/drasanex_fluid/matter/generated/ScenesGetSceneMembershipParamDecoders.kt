/*
 * Checks that the only argument, a group id, is a non-null Int and returns it alone in a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesGetSceneMembershipParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val groupId = source[0] as Int
        return listOf(groupId)
    }
}
