/*
 * Builds content-launcher style information from a map. Every field is optional, and a nested size
 * map is converted by DimensionStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.ContentLauncherClusterStyleInformationStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class StyleInformationStructConverter : YeeConverter<Map<String, Any?>, ContentLauncherClusterStyleInformationStruct> {
    override fun convert(source: Map<String, Any?>): ContentLauncherClusterStyleInformationStruct {
        // A missing key and an explicit null are treated alike, and both end up as an empty
        // Optional below.
        val imageURL = source["imageURL"] as String?
        val color = source["color"] as String?
        val sizeValue = source["size"] as Map<String, Any?>?
        val size = sizeValue?.let {
            // The converter runs only when a size map is present, so an absent size never reaches
            // it.
            DimensionStructConverter().convert(it)
        }
        // All three fields are wrapped with ofNullable, so none of them is ever passed as a raw
        // null.
        return ContentLauncherClusterStyleInformationStruct(
            Optional.ofNullable(imageURL),
            Optional.ofNullable(color),
            Optional.ofNullable(size)
        )
    }
}
