/*
 * Converts the first positional argument, a string-keyed map, through
 * GroupKeyManagementClusterGroupKeySetStructConverter and returns the result as a one-element
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementClusterKeySetWriteParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val groupKeySet = source[0] as Map<String, *>
        return listOf(GroupKeyManagementClusterGroupKeySetStructConverter().convert(groupKeySet))
    }
}
