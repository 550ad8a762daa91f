/*
 * Decodes the currentApp attribute by handing its map to the EP struct converter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** ApplicationLauncher Attributes Decoder currentApp */
class ApplicationLauncherClusterCurrentAppDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        // A source that is not a Map throws on the cast.
        return ApplicationLauncherClusterApplicationEPStructConverter().convert(source as Map<String, Any?>)
    }
}
