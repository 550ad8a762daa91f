/*
 * Casts the SelectOutput parameter into a one-element list holding the Int index.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// AudioOutput op SelectOutput
class AudioOutputClusterSelectOutputParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // A null or missing index throws.
        return listOf(
            //index
            source[0] as Int //Int8u
        )
    }
}
