/*
 * Builds a DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig from a string-keyed map by
 * reading ten keys and passing them positionally to the constructor. Every field except "mode" is
 * wrapped in Optional, so an absent or null key becomes Optional.empty(); "mode" stays a plain
 * nullable Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2ClusterEffectConfigConverter : YeeConverter<Map<String, Any?>, DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig>  {
    override fun convert(source: Map<String, Any?>): DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig {
        // "color" is copied into a new ArrayList<Long> through toLong(), so Int or Long entries
        // are both accepted; a value of the wrong type throws ClassCastException.
        return DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig(
                Optional.ofNullable(source["start"] as Int?),
                Optional.ofNullable(source["end"] as Int?),
                Optional.ofNullable(source["onoff"] as Int?),
                source["mode"] as Int?,
                Optional.ofNullable(source["intensity"] as Int?),
                Optional.ofNullable(source["speed"] as Int?),
                Optional.ofNullable((source["color"] as ArrayList<Number>?)?.map { v -> v.toLong() }?.toCollection(ArrayList<Long>())),
                Optional.ofNullable(source["data"] as ByteArray?),
                Optional.ofNullable(source["mixer"] as Int?),
                Optional.ofNullable(source["direction"] as Int?),
        )
    }
}
