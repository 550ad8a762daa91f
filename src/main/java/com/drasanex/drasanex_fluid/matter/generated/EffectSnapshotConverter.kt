/*
 * Builds an effect snapshot from two ids read out of a map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class EffectSnapshotConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot> {
  override fun convert(source: Map<String, Any?>): ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot {
    // Ids may arrive as any Number type, so they are widened with toLong; a missing key passes
    // null to the struct instead of throwing.
    val effectId = (source["effectId"] as Number?)?.toLong()
    val customId = (source["customId"] as Number?)?.toLong()

    return ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot(
      effectId,
      customId
    )
  }
}
