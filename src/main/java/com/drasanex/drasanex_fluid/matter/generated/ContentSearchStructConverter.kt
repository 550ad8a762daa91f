/*
 * Builds a content-search struct from a map whose only key read is "parameterList".
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ContentSearchStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterContentSearchStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterContentSearchStruct {
        // Each element goes through ParameterStructConverter and the results are copied into an
        // ArrayList. A missing key passes null. The value must be an ArrayList, not just any List,
        // or the cast throws.
        val parameterList = (source["parameterList"] as ArrayList<Map<String, Any?>>?)?.map { ParameterStructConverter().convert(it) }?.let { ArrayList(it) } // ArrayList<ParameterStruct>

        return ChipStructs.ContentLauncherClusterContentSearchStruct(
            parameterList
        )
    }
}
