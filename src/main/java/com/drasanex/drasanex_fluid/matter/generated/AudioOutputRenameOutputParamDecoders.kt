/*
 * Returns the first argument as Int and the second as String, both required and non-null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AudioOutputRenameOutputParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            source[1] as String
        )
    }
}
