/*
 * Returns the group key set ID from index 0 as a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementClusterKeySetRemoveParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // An empty source list throws IndexOutOfBoundsException before any cast.
        val groupKeySetId = source[0] as Int
        return listOf(groupKeySetId)
    }
}
