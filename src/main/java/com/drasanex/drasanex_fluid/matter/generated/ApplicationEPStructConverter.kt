/*
 * Builds an ApplicationEPStruct from a map, and hands the nested "application" map to
 * ApplicationStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ApplicationEPStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ApplicationLauncherClusterApplicationEPStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ApplicationLauncherClusterApplicationEPStruct {
        // A missing application map stays null and never reaches the nested converter; endpoint is
        // wrapped so that absence becomes Optional.empty().
        return ChipStructs.ApplicationLauncherClusterApplicationEPStruct(
            (source["application"] as Map<String, Any?>?)?.let { ApplicationStructConverter().convert(it) },
            Optional.ofNullable(source["endpoint"] as Int?)
        )
    }
}
