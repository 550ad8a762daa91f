/*
 * Reads updatedAt and position from a map into a media playback position struct, and either field
 * may be absent.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.MediaPlaybackClusterPlaybackPositionStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

class PlaybackPositionStructConverter : YeeConverter<Map<String, Any?>, MediaPlaybackClusterPlaybackPositionStruct> {
    override fun convert(source: Map<String, Any?>): MediaPlaybackClusterPlaybackPositionStruct {
        // Any numeric type is accepted and narrowed by toLong, so a Double 12.7 becomes 12 and a
        // missing key stays null.
        val updatedAt = source["updatedAt"] as Number?
        val position = source["position"] as Number?
        return MediaPlaybackClusterPlaybackPositionStruct(
            updatedAt?.toLong(),
            position?.toLong()
        )
    }
}
