/*
 * Wraps an application map, converted by ApplicationStructConverter, in an Optional; a null first
 * argument gives Optional.empty() without conversion.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ApplicationLauncherHideAppParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            Optional.ofNullable((source[0] as Map<String, Any?>?)?.let { ApplicationStructConverter().convert(it) })
        )
    }
}
