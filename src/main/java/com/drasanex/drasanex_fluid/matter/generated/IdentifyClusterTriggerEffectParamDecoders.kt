/*
 * Returns the first two positional arguments, the effect identifier and the effect variant, as
 * Ints in a new two-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class IdentifyClusterTriggerEffectParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val effectIdentifier = source[0] as Int
        val effectVariant = source[1] as Int
        return listOf(effectIdentifier, effectVariant)
    }
}
