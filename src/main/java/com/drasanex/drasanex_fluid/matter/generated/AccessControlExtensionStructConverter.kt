/*
 * Builds an access-control extension struct from a map, passing the raw data bytes and fabricIndex
 * through unchanged. A missing key becomes null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlExtensionStructConverter : YeeConverter<Map<String,Any?>,ChipStructs.AccessControlClusterAccessControlExtensionStruct> {
  override fun convert(source: Map<String,Any?>):ChipStructs.AccessControlClusterAccessControlExtensionStruct {
    val data = source["data"] as ByteArray?
    val fabricIndex = source["fabricIndex"] as Int?
    return ChipStructs.AccessControlClusterAccessControlExtensionStruct(data,fabricIndex)}
}
