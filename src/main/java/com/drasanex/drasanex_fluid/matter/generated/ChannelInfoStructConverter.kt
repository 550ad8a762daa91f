package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ChannelInfoStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ChannelClusterChannelInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ChannelClusterChannelInfoStruct {
        val dtMajorNumber = source["majorNumber"] as Int?
        val dtMinorNumber = source["minorNumber"] as Int?
        val dtName = source["name"] as String?
        val dtCallSign = source["callSign"] as String?
        val dtAffiliateCallSign = source["affiliateCallSign"] as String?
        return ChipStructs.ChannelClusterChannelInfoStruct(
            dtMajorNumber,
            dtMinorNumber,
            Optional.ofNullable(dtName),
            Optional.ofNullable(dtCallSign),
            Optional.ofNullable(dtAffiliateCallSign),

        )
    }
}
