/*
 * Casts the first entry of an argument list to Int and the second to String, then returns both as
 * a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaInputClusterRenameInputParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val index = source[0] as Int
        val name = source[1] as String
        return listOf(index, name)
    }
}
