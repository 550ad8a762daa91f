/*
 * Builds a ModeSelectClusterSemanticTagStruct from a map that carries nullable "mfgCode" and
 * "value" entries, and it is used for each tag of a mode option.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ModeSelectClusterSemanticTagStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.ModeSelectClusterSemanticTagStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.ModeSelectClusterSemanticTagStruct {
    @Suppress("UNCHECKED_CAST")

    val mfgCode: Int? = source["mfgCode"] as Int?
    val value: Int? = source["value"] as Int?

    return ChipStructs.ModeSelectClusterSemanticTagStruct(mfgCode, value)
  }
}
