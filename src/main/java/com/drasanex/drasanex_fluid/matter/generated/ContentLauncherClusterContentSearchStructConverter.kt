/*
 * Builds a ChipStructs.ContentLauncherClusterContentSearchStruct by converting each map in the
 * source's parameterList with ContentLauncherClusterParameterStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Converter for structure: ContentLauncherClusterContentSearchStruct
 */
class ContentLauncherClusterContentSearchStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterContentSearchStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterContentSearchStruct {
        // A missing parameterList gives a null field, not an empty list, while an empty list gives
        // an empty ArrayList; map keeps the element order, and a fresh converter is made for each
        // element.
        val parameterList = source["parameterList"] as ArrayList<Map<String, Any?>>?
        val parameterListStruct: ArrayList<ChipStructs.ContentLauncherClusterParameterStruct>? = if (parameterList != null) ArrayList(parameterList.map { ContentLauncherClusterParameterStructConverter().convert(it) }) else null
        return ChipStructs.ContentLauncherClusterContentSearchStruct(parameterListStruct)
    }
}
