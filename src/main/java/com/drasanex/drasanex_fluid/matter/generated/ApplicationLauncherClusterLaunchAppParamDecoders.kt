/*
 * Decodes the LaunchApp parameters into two Optionals: the application struct built from a map,
 * and raw bytes.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

/**ApplicationLauncher Command Decoders for LaunchApp */
class ApplicationLauncherClusterLaunchAppParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // Two elements must be present even when both are null, and null values become
        // Optional.empty.
        return listOf(
            //application
            Optional.ofNullable(
                (source[0] as Map<String, Any?>?)?.let {
                    // Runs only when the first element is a non-null map.
                    ApplicationLauncherClusterApplicationStructConverter().convert(it)
                } //ApplicationStruct
            ),
            //data
            Optional.ofNullable(
                source[1] as ByteArray? //OctetString
            ),
        )
    }
}
