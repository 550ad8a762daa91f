/*
 * Copies failSafeExpiryLengthSeconds and maxCumulativeFailsafeSeconds from a map into a
 * GeneralCommissioningClusterBasicCommissioningInfo; an absent key stays null, but a present value
 * must be an Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class BasicCommissioningInfoConverter : YeeConverter<Map<String, Any?>, ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo {
        return ChipStructs.GeneralCommissioningClusterBasicCommissioningInfo(
            source["failSafeExpiryLengthSeconds"] as Int?,
            source["maxCumulativeFailsafeSeconds"] as Int?
        )
    }
}
