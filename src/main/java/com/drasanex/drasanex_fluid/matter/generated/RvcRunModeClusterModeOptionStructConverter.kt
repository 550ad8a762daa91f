/*
 * Builds a mode-option struct from a map: label and mode pass through as nullable values, and each
 * modeTags map becomes a mode-tag struct via its converter, collected into an ArrayList.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class RvcRunModeClusterModeOptionStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcRunModeClusterModeOptionStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.RvcRunModeClusterModeOptionStruct {
    val value0 = source["label"] as String?
    val value1 = source["mode"] as Int?
    val value2 = source["modeTags"] as ArrayList<Map<String, *>>?
    return ChipStructs.RvcRunModeClusterModeOptionStruct(value0, value1, value2?.map {
      // A missing modeTags list skips this mapping and stays null.
      RvcRunModeClusterModeTagStructConverter().convert(it)
    }?.let { ArrayList(it) })
  }
}
