/*
 * Types three positional arguments: an Int, an Optional Long that is empty on null, and a required
 * Number widened to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ActionsPauseActionWithDurationParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            Optional.ofNullable((source[1] as Number?)?.toLong()),
            (source[2] as Number).toLong()
        )
    }
}
