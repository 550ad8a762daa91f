/*
 * Builds a NetworkCommissioningClusterThreadInterfaceScanResultStruct from a map. It reads each
 * field as nullable and passes the fields to the constructor in the order the constructor expects,
 * so reordering the arguments would swap values silently.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class NetworkCommissioningClusterThreadInterfaceScanResultStructConverter :
    YeeConverter<Map<String, Any?>,
            ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResultStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResultStruct {
    @Suppress("UNCHECKED_CAST")

    val panId: Int? = source["panId"] as Int?
    val extendedPanId: Long? = (source["extendedPanId"] as Number?)?.toLong()
    // A missing key gives null for every field here, and no default values are filled in.
    val networkName: String? = source["networkName"] as String?
    val channel: Int? = source["channel"] as Int?
    val version: Int? = source["version"] as Int?
    val extendedAddress: ByteArray? = source["extendedAddress"] as ByteArray?
    val rssi: Int? = source["rssi"] as Int?
    val lqi: Int? = source["lqi"] as Int?

    return ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResultStruct(panId,
            extendedPanId, networkName, channel, version, extendedAddress, rssi, lqi)
  }
}
