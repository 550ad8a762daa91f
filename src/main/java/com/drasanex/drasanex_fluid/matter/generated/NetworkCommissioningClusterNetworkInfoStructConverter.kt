/*
 * Builds a NetworkCommissioningClusterNetworkInfoStruct from a map that holds a nullable network
 * ID byte array and a nullable connected flag.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class NetworkCommissioningClusterNetworkInfoStructConverter :
    YeeConverter<Map<String, Any?>,
            ChipStructs.NetworkCommissioningClusterNetworkInfoStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.NetworkCommissioningClusterNetworkInfoStruct {
    @Suppress("UNCHECKED_CAST")

    val networkID: ByteArray? = source["networkID"] as ByteArray?
    val connected: Boolean? = source["connected"] as Boolean?

    return ChipStructs.NetworkCommissioningClusterNetworkInfoStruct(networkID,
            connected)
  }
}
