/*
 * Builds a channel lineup info struct from a string-keyed map by reading four keys; a missing key
 * gives null rather than an error.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class LineupInfoStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ChannelClusterLineupInfoStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.ChannelClusterLineupInfoStruct {
    val lineupInfoTypeField = source.get("lineupInfoType") as Int?
    val lineupInfoType = lineupInfoTypeField

    val lineupNameField = source.get("lineupName") as String?
    val lineupName = Optional.ofNullable(lineupNameField)

    val operatorNameField = source.get("operatorName") as String?
    val operatorName = operatorNameField

    val postalCodeField = source.get("postalCode") as String?
    val postalCode = Optional.ofNullable(postalCodeField)

    // The constructor order differs from the read order: operator name comes first and lineup info
    // type comes last.
    return ChipStructs.ChannelClusterLineupInfoStruct(operatorName, lineupName, postalCode, lineupInfoType)
  }
}
