package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class BrandingInformationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterBrandingInformationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterBrandingInformationStruct {
        val providerName = source["providerName"] as String?

        val background = (source["background"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val logo = (source["logo"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val progressBar = (source["progressBar"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val splash = (source["splash"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val waterMark = (source["waterMark"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        return ChipStructs.ContentLauncherClusterBrandingInformationStruct(
            providerName,
            Optional.ofNullable(background),
            Optional.ofNullable(logo),
            Optional.ofNullable(progressBar),
            Optional.ofNullable(splash),
            Optional.ofNullable(waterMark),

        )
    }
}
