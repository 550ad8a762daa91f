/*
 * Takes the argument list for removing a key set, casts its first item to Int and returns it in a
 * one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementKeySetRemoveParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * A non-Int first item throws ClassCastException.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
        )
    }
}
