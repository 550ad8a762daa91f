/*
 * Builds a Wi-Fi scan result struct from a string-keyed map, passing its six entries to the
 * ChipStructs constructor in argument order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class WiFiInterfaceScanResultConverter : YeeConverter<Map<String, *>, ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResult> {
  override fun convert(source: Map<String, *>): ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResult {
    // Missing keys give null. ssid and bssid must be ByteArray rather than strings, and the
    // numeric entries must be exactly Int.
    val security = source["security"] as Int?
    val ssid = source["ssid"] as ByteArray?
    val bssid = source["bssid"] as ByteArray?
    val channel = source["channel"] as Int?
    val wiFiBand = source["wiFiBand"] as Int?
    val rssi = source["rssi"] as Int?

    return ChipStructs.NetworkCommissioningClusterWiFiInterfaceScanResult(
      security,
      ssid,
      bssid,
      channel,
      wiFiBand,
      rssi,
    )
  }
}
