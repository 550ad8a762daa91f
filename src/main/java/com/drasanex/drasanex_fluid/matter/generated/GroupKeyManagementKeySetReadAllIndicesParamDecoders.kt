/*
 * Takes the argument list for reading all key set indices, casts its first item to List<Int> and
 * returns it as a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementKeySetReadAllIndicesParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * An empty source throws IndexOutOfBoundsException.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as List<Int>,
        )
    }
}
