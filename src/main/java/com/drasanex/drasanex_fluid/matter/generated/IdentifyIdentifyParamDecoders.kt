/*
 * Decodes the identify call's single argument by casting position 0 to Int and wrapping it in a
 * one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class IdentifyIdentifyParamDecoders : YeeConverter<List<*>, List<*>> {
    /**
     * An empty source throws.
     */
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
        )
    }
}
