/*
 * Casts the first entry of an argument list to Int and returns it alone in a new list, ignoring
 * any later entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaInputClusterSelectInputParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val index = source[0] as Int
        return listOf(index)
    }
}
