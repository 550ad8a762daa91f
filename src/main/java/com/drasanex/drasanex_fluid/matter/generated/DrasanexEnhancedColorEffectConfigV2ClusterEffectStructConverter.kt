/*
 * Builds a CHIP effect struct from a string-keyed map: effectId and customId become Long through
 * Number.toLong, with customId wrapped in an Optional, and each effectParams map is converted into
 * an effect config.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DrasanexEnhancedColorEffectConfigV2ClusterEffectStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct {
        return ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct(
            (source["effectId"] as Number?)?.toLong(),
            Optional.ofNullable((source["customId"] as Number?)?.toLong()),
            (source["effectParams"] as ArrayList<Map<String, Any?>>?)?.map {
                // A new converter is made for each element. A missing effectParams key gives null
                // rather than an empty list, and any value present must be an ArrayList to pass
                // the cast.
                DrasanexEnhancedColorEffectConfigV2ClusterEffectConfigConverter().convert(
                    it
                )
            }?.let { ArrayList(it) }
        )
    }
}
