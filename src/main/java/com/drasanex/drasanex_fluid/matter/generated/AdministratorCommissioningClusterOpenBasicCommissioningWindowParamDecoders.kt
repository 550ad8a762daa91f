/*
 * Takes the raw parameter list for opening a basic commissioning window and returns a new list
 * holding only its first element, cast to Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// AdministratorCommissioning op OpenBasicCommissioningWindow
class AdministratorCommissioningClusterOpenBasicCommissioningWindowParamDecoders :
    YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // The first element must be a non-null Int, and an empty source list throws.
        return listOf(
            //commissioningTimeout
            source[0] as Int,
        )
    }
}
