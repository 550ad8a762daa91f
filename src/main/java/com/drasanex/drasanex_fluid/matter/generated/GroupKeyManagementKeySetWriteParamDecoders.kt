/*
 * Decodes the key set write argument. The first item must be a map, which
 * GroupKeySetStructConverter turns into a group key set struct.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementKeySetWriteParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * Creates a new converter on each call, so no state is kept between calls.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            GroupKeySetStructConverter().convert(source[0] as Map<String, *>),
        )
    }
}
