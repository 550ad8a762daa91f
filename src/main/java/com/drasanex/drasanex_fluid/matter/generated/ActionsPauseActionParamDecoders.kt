/*
 * Maps a two-element argument list to an Int and an Optional Long; a null second element becomes
 * Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ActionsPauseActionParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            Optional.ofNullable((source[1] as Number?)?.toLong())
        )
    }
}
