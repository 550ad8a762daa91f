/*
 * Builds an effect struct from a map, widening the two ids to Long and converting each entry of
 * effectParams through EffectConfigConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class EffectStructConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct {
    val effectId = (source["effectId"] as Number?)?.toLong()
    val customId = (source["customId"] as Number?)?.toLong()
    // A missing effectParams list stays null; each element gets a fresh EffectConfigConverter, and
    // the mapped results are copied into a new ArrayList.
    val effectParams = (source["effectParams"] as ArrayList<Map<String, Any?>>?)?.map {
      EffectConfigConverter().convert(
        it
      )
    }?.let { ArrayList(it) }
    // Only customId is wrapped in Optional; effectId and effectParams go through as plain nullable
    // values.
    return ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct(
      effectId,
      Optional.ofNullable(customId),
      effectParams
    )
  }
}
