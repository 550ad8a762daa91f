/*
 * Maps the catalogVendorID and applicationID keys onto an
 * ApplicationLauncherClusterApplicationStruct, and HideApp, LaunchApp, StopApp and the EP
 * converter reuse it.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

/**ApplicationStruct 转换 */
class ApplicationLauncherClusterApplicationStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.ApplicationLauncherClusterApplicationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ApplicationLauncherClusterApplicationStruct {
        // Missing keys become null fields. A value of the wrong type, such as a Long vendor ID,
        // throws.
        return ChipStructs.ApplicationLauncherClusterApplicationStruct(
            source["catalogVendorID"] as Int?, //Int16ub
            source["applicationID"] as String? //CharString
        )
    }
}
