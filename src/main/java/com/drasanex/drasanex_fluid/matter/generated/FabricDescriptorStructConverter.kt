/*
 * Reads fabric descriptor fields from a map with nullable casts and passes them to the struct
 * constructor in a fixed order; any absent key becomes null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class FabricDescriptorStructConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.OperationalCredentialsClusterFabricDescriptorStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.OperationalCredentialsClusterFabricDescriptorStruct {
    val rootPublicKey = source["rootPublicKey"] as ByteArray?
    val vendorID = source["vendorID"] as Int?
    val fabricID = (source["fabricID"] as Number?)?.toLong()
    // fabricID and nodeID may arrive as any Number type, such as Int, so both are read as Number
    // and widened with toLong; a direct Long cast would reject an Int.
    val nodeID = (source["nodeID"] as Number?)?.toLong()
    val label = source["label"] as String?
    val fabricIndex = source["fabricIndex"] as Int?

    return ChipStructs.OperationalCredentialsClusterFabricDescriptorStruct(
      rootPublicKey,
      vendorID,
      fabricID,
      nodeID,
      label,
      fabricIndex
    )
  }
}
