/*
 * Converts a map of effect settings into an effect-config struct, reading each key with a nullable
 * cast so that a missing key becomes null instead of throwing.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class EffectConfigConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig> {
  override fun convert(source: Map<String, Any?>): ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig {
    // Colour entries may arrive as any Number, for example Int, so each one is widened with toLong
    // and the results are collected into a new ArrayList; a missing "color" key leaves the list
    // null.
    val start = source["start"] as Int?
    val end = source["end"] as Int?
    val onoff = source["onoff"] as Int?
    val mode = source["mode"] as Int?
    val intensity = source["intensity"] as Int?
    val speed = source["speed"] as Int?
    val colorArray = source["color"] as ArrayList<Number>?
    val color = colorArray?.map { it.toLong() }?.let { ArrayList(it) }

    // Of the ten fields, only mode goes to the constructor as a bare nullable value; the other
    // nine are wrapped with Optional.ofNullable, so null becomes Optional.empty().
    val data = source["data"] as ByteArray?

    val mixer = source["mixer"] as Int?
    val direction = source["direction"] as Int?

    return ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig(
      Optional.ofNullable(start),
      Optional.ofNullable(end),
      Optional.ofNullable(onoff),
      mode,
      Optional.ofNullable(intensity),
      Optional.ofNullable(speed),
      Optional.ofNullable(color),
      Optional.ofNullable(data),
      Optional.ofNullable(mixer),
      Optional.ofNullable(direction)
    )
  }
}
