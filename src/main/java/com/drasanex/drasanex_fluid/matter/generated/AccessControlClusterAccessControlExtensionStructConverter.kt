/*
 * Turns a map into an access-control extension struct by reading "data" as a ByteArray and
 * "fabricIndex" as an Int. A missing key gives null, while a value of another type throws
 * ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlClusterAccessControlExtensionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.AccessControlClusterAccessControlExtensionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.AccessControlClusterAccessControlExtensionStruct {
        val data = source["data"] as ByteArray?
        val fabricIndex = source["fabricIndex"] as Int?

        return ChipStructs.AccessControlClusterAccessControlExtensionStruct(data, fabricIndex)
    }
}
