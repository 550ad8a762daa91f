/*
 * Yields a single Optional: when the first argument is non-null, it is read as a map and converted
 * with ApplicationStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ApplicationLauncherStopAppParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        return listOf(
            Optional.ofNullable((source[0] as Map<String, Any?>?)?.let { ApplicationStructConverter().convert(it) })
        )
    }
}
