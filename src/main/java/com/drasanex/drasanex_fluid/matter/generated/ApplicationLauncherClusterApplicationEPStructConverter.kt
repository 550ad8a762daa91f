/*
 * Builds an ApplicationEPStruct from a map by passing the nested application map to
 * ApplicationLauncherClusterApplicationStructConverter and wrapping endpoint in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

/**ApplicationEPStruct 转换 */
class ApplicationLauncherClusterApplicationEPStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.ApplicationLauncherClusterApplicationEPStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ApplicationLauncherClusterApplicationEPStruct {
        // An absent endpoint becomes Optional.empty, while an absent application is passed on as a
        // plain null.
        return ChipStructs.ApplicationLauncherClusterApplicationEPStruct(
            (source["application"] as Map<String, Any?>?)?.let {
                // A fresh converter is created on each call, and it runs only when the application
                // value is a non-null map.
                ApplicationLauncherClusterApplicationStructConverter().convert(it)
            }, //ApplicationStruct
            Optional.ofNullable(
                source["endpoint"] as Int? //Int16ub
            )
        )
    }
}
