/*
 * Casts the first argument to an Int key code and returns it as a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class KeypadInputClusterSendKeyParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val keyCode = source[0] as Int
        return listOf(keyCode)
    }
}
