/*
 * Builds a MediaPlaybackClusterPlaybackPositionStruct from a string-keyed map by reading
 * "updatedAt" and "position" as optional numbers.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackClusterPlaybackPositionStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.MediaPlaybackClusterPlaybackPositionStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.MediaPlaybackClusterPlaybackPositionStruct {
    @Suppress("UNCHECKED_CAST")

    val updatedAt: Long? = (source["updatedAt"] as Number?)?.toLong()
    val position: Long? = (source["position"] as Number?)?.toLong()

    return ChipStructs.MediaPlaybackClusterPlaybackPositionStruct(updatedAt, position)
  }
}
