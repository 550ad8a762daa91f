/*
 * Builds a mode-select semantic tag struct from a map's mfgCode and value entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.ModeSelectClusterSemanticTagStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

class SemanticTagStructConverter : YeeConverter<Map<String, Any?>, ModeSelectClusterSemanticTagStruct> {
    override fun convert(source: Map<String, Any?>): ModeSelectClusterSemanticTagStruct {
        // Both entries must be Int or absent; a missing key passes null straight into the struct.
        val mfgCode = source["mfgCode"] as Int?
        val value = source["value"] as Int?
        return ModeSelectClusterSemanticTagStruct(
            mfgCode,
            value
        )
    }
}
