/*
 * Decodes the StopApp command parameters into a one-element list holding an Optional application
 * struct.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

/**ApplicationLauncher Command Decoders for StopApp */
class ApplicationLauncherClusterStopAppParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // A null first element gives Optional.empty, while an empty source list throws.
        return listOf(
            //application
            Optional.ofNullable(
                (source[0] as Map<String, Any?>?)?.let {
                    // Runs only for a non-null map.
                    ApplicationLauncherClusterApplicationStructConverter().convert(it)
                } //ApplicationStruct
            ),
        )
    }
}
