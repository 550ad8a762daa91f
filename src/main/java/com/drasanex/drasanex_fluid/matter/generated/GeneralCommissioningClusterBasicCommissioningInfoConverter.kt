/*
 * Builds a basic-commissioning-info struct from a map holding two Int entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralCommissioningClusterBasicCommissioningInfoConverter: YeeConverter<Map<String, Any?>, ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo? {
        // The arguments are positional, so failSafeExpiryLengthSeconds must come before
        // maxCumulativeFailsafeSeconds. An absent key yields null, and a Long value throws,
        // because neither entry is widened through Number.
        return ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo(
                (source["failSafeExpiryLengthSeconds"])?.let { it as Int },
                (source["maxCumulativeFailsafeSeconds"])?.let { it as Int },
        )
    }
}
