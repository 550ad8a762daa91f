/*
 * Turns a positional argument list into typed values: an Int, an Optional Long from any Number or
 * null, then another Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ActionsInstantActionWithTransitionParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            Optional.ofNullable((source[1] as Number?)?.toLong()),
            source[2] as Int
        )
    }
}
