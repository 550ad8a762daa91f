/*
 * Builds a ModeSelectClusterModeOptionStruct from a map: it reads the label and mode directly and
 * converts each nested semantic-tag map through ModeSelectClusterSemanticTagStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ModeSelectClusterModeOptionStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.ModeSelectClusterModeOptionStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.ModeSelectClusterModeOptionStruct {
    @Suppress("UNCHECKED_CAST")

    val label: String? = source["label"] as String?
    val mode: Int? = source["mode"] as Int?
    val semanticTags: ArrayList<ChipStructs.ModeSelectClusterSemanticTagStruct>? =
            (source["semanticTags"] as ArrayList<Map<String, Any?>>?)?.map {
              // A new converter is created for each element. The mapped List is copied into an
              // ArrayList to match the struct's field type. A null "semanticTags" value stays
              // null, while a list that is not an ArrayList throws ClassCastException.
              ModeSelectClusterSemanticTagStructConverter().convert(it)
            }?.let { ArrayList(it) }

    return ChipStructs.ModeSelectClusterModeOptionStruct(label, mode, semanticTags)
  }
}
