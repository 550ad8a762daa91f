package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Enable key (bytes) and event trigger; the trigger accepts any Number and is widened to Long.
 */
class GeneralDiagnosticsClusterTestEventTriggerParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val enableKey = source[0] as ByteArray
        // Dart ints arrive as Int or Long; both become Long, e.g. 7 → 7L.
        val eventTrigger = (source[1] as Number).toLong()
        return listOf(enableKey, eventTrigger)
    }
}
