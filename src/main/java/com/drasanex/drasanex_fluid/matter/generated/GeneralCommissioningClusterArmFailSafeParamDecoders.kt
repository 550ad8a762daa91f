/*
 * Returns the fail-safe expiry length as an Int and the breadcrumb widened to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralCommissioningClusterArmFailSafeParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val expiryLengthSeconds = source[0] as Int
        // The breadcrumb accepts any Number, so an Integer 7 becomes 7L, but a null throws.
        val breadcrumb = (source[1] as Number).toLong()
        return listOf(expiryLengthSeconds, breadcrumb)
    }
}
