/*
 * Builds a ChannelInfoStruct from a map, taking the major and minor numbers as nullable Ints and
 * wrapping the three text fields in Optionals.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

/**ChannelInfoStruct 转换 */
class ChannelClusterChannelInfoStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.ChannelClusterChannelInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ChannelClusterChannelInfoStruct {
        // A missing majorNumber gives a null field, but a missing name gives Optional.empty. A
        // Long number or a non-String text value throws on the cast.
        return ChipStructs.ChannelClusterChannelInfoStruct(
            source["majorNumber"] as Int?, //Int16ub
            source["minorNumber"] as Int?, //Int16ub
            Optional.ofNullable(
                source["name"] as String? //CharString
            ),
            Optional.ofNullable(
                source["callSign"] as String? //CharString
            ),
            Optional.ofNullable(
                source["affiliateCallSign"] as String? //CharString
            )
        )
    }
}
