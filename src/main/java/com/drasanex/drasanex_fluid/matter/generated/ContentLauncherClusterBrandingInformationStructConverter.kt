/*
 * Builds a ChipStructs.ContentLauncherClusterBrandingInformationStruct from a string-keyed map
 * that holds a provider name and five style entries. Each style entry that is present is a nested
 * map, and a fresh ContentLauncherClusterStyleInformationStructConverter turns it into a style
 * struct before everything is passed to the constructor.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/**
 * Converter for structure: ContentLauncherClusterBrandingInformationStruct
 */
class ContentLauncherClusterBrandingInformationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterBrandingInformationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterBrandingInformationStruct {
        // providerName passes through as a nullable String, and each of the five style keys
        // follows one pattern: an absent or null entry gives null, and otherwise the nested map is
        // converted.
        val providerName = source["providerName"] as String?
        val background = source["background"] as Map<String, Any?>?
        val backgroundStruct = if (background != null) ContentLauncherClusterStyleInformationStructConverter().convert(background) else null
        val logo = source["logo"] as Map<String, Any?>?
        val logoStruct = if (logo != null) ContentLauncherClusterStyleInformationStructConverter().convert(logo) else null
        val progressBar = source["progressBar"] as Map<String, Any?>?
        val progressBarStruct = if (progressBar != null) ContentLauncherClusterStyleInformationStructConverter().convert(progressBar) else null
        val splash = source["splash"] as Map<String, Any?>?
        val splashStruct = if (splash != null) ContentLauncherClusterStyleInformationStructConverter().convert(splash) else null
        val waterMark = source["waterMark"] as Map<String, Any?>?
        val waterMarkStruct = if (waterMark != null) ContentLauncherClusterStyleInformationStructConverter().convert(waterMark) else null
        // Optional.ofNullable turns each missing style into Optional.empty. The constructor takes
        // its arguments by position, so they must stay in the order providerName, background,
        // logo, progressBar, splash, waterMark.
        return ChipStructs.ContentLauncherClusterBrandingInformationStruct(providerName, Optional.ofNullable(backgroundStruct), Optional.ofNullable(logoStruct), Optional.ofNullable(progressBarStruct), Optional.ofNullable(splashStruct), Optional.ofNullable(waterMarkStruct))
    }
}
