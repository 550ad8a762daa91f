package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Update token (bytes) and software version; the version accepts any Number and is widened to
 * Long.
 */
class OtaSoftwareUpdateProviderClusterNotifyUpdateAppliedParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val updateToken = source[0] as ByteArray
        // A short list throws IndexOutOfBoundsException; a wrong element type throws
        // ClassCastException.
        val softwareVersion = (source[1] as Number).toLong()
        return listOf(updateToken, softwareVersion)
    }
}
