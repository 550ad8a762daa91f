/*
 * Builds a target-info struct from a map by casting identifier to a nullable Int and name to a
 * nullable String. Absent keys pass through as null, and other types throw.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class TargetNavigatorClusterTargetInfoStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.TargetNavigatorClusterTargetInfoStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.TargetNavigatorClusterTargetInfoStruct {
    val value0 = source["identifier"] as Int?
    val value1 = source["name"] as String?
    return ChipStructs.TargetNavigatorClusterTargetInfoStruct(value0, value1)
  }
}
