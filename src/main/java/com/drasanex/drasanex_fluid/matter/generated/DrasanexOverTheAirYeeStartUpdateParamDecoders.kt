/*
 * Decodes three nullable arguments, an image URI, a numeric software version and a version string,
 * and wraps each one in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DrasanexOverTheAirYeeStartUpdateParamDecoders: YeeConverter<List<*>,List<*>?> {
    override fun convert(source: List<*>): List<*> {
        val imageURI = source[0] as String?
        val softwareVersion = (source[1] as Number?)?.toLong()
        val softwareVersionString = source[2] as String?
        return listOf(
            Optional.ofNullable(imageURI),
            Optional.ofNullable(softwareVersion),
            Optional.ofNullable(softwareVersionString)
        )
    }
}
