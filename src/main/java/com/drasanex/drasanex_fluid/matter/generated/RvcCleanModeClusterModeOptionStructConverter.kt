package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class RvcCleanModeClusterModeOptionStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcCleanModeClusterModeOptionStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.RvcCleanModeClusterModeOptionStruct {
    val label = source["label"] as String?
    val mode = source["mode"] as Int?
    val modeTags = (source["modeTags"] as ArrayList<Map<String, *>>?)?.let { attr ->
        ArrayList(attr.map { item ->
            RvcCleanModeClusterModeTagStructConverter().convert(item)
        })
    }
    return ChipStructs.RvcCleanModeClusterModeOptionStruct(
      label,
      mode,
      modeTags
    )
  }
}
