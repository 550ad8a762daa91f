package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OperationalCredentialsClusterFabricDescriptorStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.OperationalCredentialsClusterFabricDescriptorStruct> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.OperationalCredentialsClusterFabricDescriptorStruct {
    val rootPublicKey = source["rootPublicKey"] as ByteArray?
    val vendorID = source["vendorID"] as Int?
    val fabricID = (source["fabricID"] as Number?)?.toLong()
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
