/*
 * Decodes two arguments: the first must already be an Int, the second may be null and becomes an
 * Optional Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ActionsStartActionParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            Optional.ofNullable((source[1] as Number?)?.toLong())
        )
    }
}
