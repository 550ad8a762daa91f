/*
 * Decodes an application map via ApplicationStructConverter plus a ByteArray, each wrapped in
 * Optional, so null arguments become Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ApplicationLauncherLaunchAppParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            Optional.ofNullable((source[0] as Map<String, Any?>?)?.let { ApplicationStructConverter().convert(it) }),
            Optional.ofNullable(source[1] as ByteArray?)
        )
    }
}
