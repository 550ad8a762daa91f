/*
 * Builds a YeelightEnhancedColorEffectConfigV2ClusterEffectSnapshot from a map's "effectId" and
 * "customId" entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.YeelightEnhancedColorEffectConfigV2ClusterEffectSnapshot
import com.drasanex.drasanex_fluid.common.YeeConverter

class DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshotConverter : YeeConverter<Map<String, Any?>, YeelightEnhancedColorEffectConfigV2ClusterEffectSnapshot>  {
    override fun convert(source: Map<String, Any?>): YeelightEnhancedColorEffectConfigV2ClusterEffectSnapshot {
        // Both ids are read as any Number and widened with toLong(), so Int and Long inputs both
        // work; a missing key passes null through.
        return YeelightEnhancedColorEffectConfigV2ClusterEffectSnapshot(
                (source["effectId"] as Number?)?.toLong(),
                (source["customId"] as Number?)?.toLong(),
        )
    }
}
