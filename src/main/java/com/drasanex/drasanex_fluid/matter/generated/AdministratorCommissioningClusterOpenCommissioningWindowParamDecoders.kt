/*
 * Casts the five positional parameters for opening a commissioning window into a new list in the
 * same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**AdministratorCommissioning Command Decoders for OpenCommissioningWindow */
class AdministratorCommissioningClusterOpenCommissioningWindowParamDecoders :
    YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // Every element must be present and non-null. Only iterations is widened from any Number,
        // so an Int 1000 becomes 1000L, while the other elements must match their exact types.
        return listOf(
            //commissioningTimeout
            source[0] as Int,
            //pakeVerifier
            source[1] as ByteArray,
            //discriminator
            source[2] as Int,
            //iterations
            (source[3] as Number).toLong(),
            //salt
            source[4] as ByteArray,
        )
    }
}
