/*
 * Produces an Int, an Optional Long and a plain Long; the third argument must be non-null, so Int
 * 30 becomes 30L.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ActionsStartActionWithDurationParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            Optional.ofNullable((source[1] as Number?)?.toLong()),
            (source[2] as Number).toLong()
        )
    }
}
