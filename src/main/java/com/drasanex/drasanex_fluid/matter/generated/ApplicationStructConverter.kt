/*
 * Reads catalogVendorID as a nullable Int and applicationID as a nullable String into an
 * ApplicationLauncherClusterApplicationStruct; the ID must be a boxed Int, so a Long throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class ApplicationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ApplicationLauncherClusterApplicationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ApplicationLauncherClusterApplicationStruct {
        return ChipStructs.ApplicationLauncherClusterApplicationStruct(
            source["catalogVendorID"] as Int?,
            source["applicationID"] as String?
        )
    }
}
