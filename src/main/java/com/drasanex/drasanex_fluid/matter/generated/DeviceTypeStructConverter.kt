/*
 * Builds a descriptor device-type struct from the map's "deviceType" and "revision" entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class DeviceTypeStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DescriptorClusterDeviceTypeStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DescriptorClusterDeviceTypeStruct {
        // Reading through Number accepts any numeric value, such as an Int 256 or a Long, and
        // widens it to Long. A missing key gives null.
        val deviceType = (source["deviceType"] as Number?)?.toLong()
        val revision = source["revision"] as Int?

        return ChipStructs.DescriptorClusterDeviceTypeStruct(
            deviceType,
            revision
        )
    }
}
