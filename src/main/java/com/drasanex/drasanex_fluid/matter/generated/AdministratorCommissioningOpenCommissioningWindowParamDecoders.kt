/*
 * Types five positional arguments in order: Int, ByteArray, Int, a Number widened to Long, and
 * ByteArray; any null or mismatched element throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AdministratorCommissioningOpenCommissioningWindowParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as Int,
            source[1] as ByteArray,
            source[2] as Int,
            (source[3] as Number).toLong(),
            source[4] as ByteArray
        )
    }
}
