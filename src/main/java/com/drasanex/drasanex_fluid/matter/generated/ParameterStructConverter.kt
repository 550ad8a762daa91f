/*
 * Builds a ContentLauncherClusterParameterStruct from a string-keyed map. It reads type, value and
 * an optional externalIDList, and hands each list entry to AdditionalInfoStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.ContentLauncherClusterParameterStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ParameterStructConverter : YeeConverter<Map<String, Any?>, ContentLauncherClusterParameterStruct> {
    override fun convert(source: Map<String, Any?>): ContentLauncherClusterParameterStruct {
        val type = source["type"] as Int?
        val value = source["value"] as String?
        val externalIDListValue = source["externalIDList"] as ArrayList<Map<String, Any?>>?
        val externalIDList = externalIDListValue?.let {
            ArrayList(it.map {
                AdditionalInfoStructConverter().convert(it)
            })
        }
        return ContentLauncherClusterParameterStruct(
            type,
            value,
            Optional.ofNullable(externalIDList)
        )
    }
}
