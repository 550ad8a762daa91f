/*
 * Returns the first argument as a ByteArray, the only decoded parameter; null or any other type
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2SetDataParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            source[0] as ByteArray // data
        )
    }
}
