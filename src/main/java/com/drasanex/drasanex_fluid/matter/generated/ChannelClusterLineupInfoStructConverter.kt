/*
 * Builds a ChipStructs.ChannelClusterLineupInfoStruct from a string-keyed map by reading four
 * entries by key and casting each one.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/**
 * Converter for structure: ChannelClusterLineupInfoStruct
 */
class ChannelClusterLineupInfoStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ChannelClusterLineupInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ChannelClusterLineupInfoStruct {
        // A missing key gives null and a value of the wrong type makes the cast throw; lineupName
        // and postalCode are wrapped in Optional, while operatorName and lineupInfoType are passed
        // as nullable values.
        val operatorName = source["operatorName"] as String?
        val lineupName = source["lineupName"] as String?
        val postalCode = source["postalCode"] as String?
        val lineupInfoType = source["lineupInfoType"] as Int?
        return ChipStructs.ChannelClusterLineupInfoStruct(operatorName, Optional.ofNullable(lineupName), Optional.ofNullable(postalCode), lineupInfoType)
    }
}
