/*
 * Builds a NetworkCommissioningClusterWiFiInterfaceScanResultStruct from a map of nullable fields.
 * The order of the constructor arguments has to match the struct's parameter order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class NetworkCommissioningClusterWiFiInterfaceScanResultStructConverter :
    YeeConverter<Map<String, Any?>,
            ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResultStruct> {
  override fun convert(
          source: Map<String, Any?>
  ): ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResultStruct {
    @Suppress("UNCHECKED_CAST")

    val security: Int? = source["security"] as Int?
    val ssid: ByteArray? = source["ssid"] as ByteArray?
    val bssid: ByteArray? = source["bssid"] as ByteArray?
    val channel: Int? = source["channel"] as Int?
    val wiFiBand: Int? = source["wiFiBand"] as Int?
    val rssi: Int? = source["rssi"] as Int?

    return ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResultStruct(security,
            ssid, bssid, channel, wiFiBand, rssi)
  }
}
