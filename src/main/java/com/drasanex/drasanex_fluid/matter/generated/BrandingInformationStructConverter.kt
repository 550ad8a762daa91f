package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class BrandingInformationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterBrandingInformationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterBrandingInformationStruct {
        val dtProviderName = source["providerName"] as String?

        val dtBackground = (source["background"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val dtLogo = (source["logo"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val dtProgressBar = (source["progressBar"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val dtSplash = (source["splash"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        val dtWaterMark = (source["waterMark"] as Map<String, Any?>?)?.let {
            StyleInformationStructConverter().convert(it)
        }

        return ChipStructs.ContentLauncherClusterBrandingInformationStruct(
            dtProviderName,
            Optional.ofNullable(dtBackground),
            Optional.ofNullable(dtLogo),
            Optional.ofNullable(dtProgressBar),
            Optional.ofNullable(dtSplash),
            Optional.ofNullable(dtWaterMark),

        )
    }
}
