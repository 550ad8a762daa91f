/*
 * Returns a one-element list holding the first argument cast to Int; extra elements are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AdministratorCommissioningOpenBasicCommissioningWindowParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int
        )
    }
}
