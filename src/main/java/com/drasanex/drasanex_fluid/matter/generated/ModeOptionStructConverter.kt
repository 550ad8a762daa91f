/*
 * Turns a map into a mode option struct, passing label and mode through as nullable values and
 * converting each semantic tag map with SemanticTagStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class ModeOptionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ModeSelectClusterModeOptionStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.ModeSelectClusterModeOptionStruct {
    val labelField = source.get("label") as String?
    val label = labelField

    val modeField = source.get("mode") as Int?
    val mode = modeField

    // A missing list stays null instead of becoming empty; the value must be an ArrayList, and
    // each item must be a map.
    val semanticTagsField = (source.get("semanticTags") as ArrayList<*>?)?.map {
      SemanticTagStructConverter().convert((it as Map<String, Any?>))
  }?.let { ArrayList(it) }
    val semanticTags = semanticTagsField

    return ChipStructs.ModeSelectClusterModeOptionStruct(label, mode, semanticTags)
  }
}
