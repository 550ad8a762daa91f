/*
 * Decodes one non-null Int argument; no range check is made before passing it on.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class WindowCoveringClusterGoToLiftValueParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(source[0] as Int)
    }
}
