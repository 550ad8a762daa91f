/*
 * Builds a Thread network scan result struct from a string-keyed map, handing its eight entries to
 * the ChipStructs constructor in argument order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ThreadInterfaceScanResultConverter : YeeConverter<Map<String, *>, ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResult> {
  override fun convert(source: Map<String, *>): ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResult {
    // Every entry may be absent, and a missing key becomes null. extendedPanId is accepted as any
    // Number and widened with toLong, while the other entries must already be the exact cast type.
    val panId = source["panId"] as Int?
    val extendedPanId = source["extendedPanId"] as Number?
    val networkName = source["networkName"] as String?
    val channel = source["channel"] as Int?
    val version = source["version"] as Int?
    val extendedAddress = source["extendedAddress"] as ByteArray?
    val rssi = source["rssi"] as Int?
    val lqi = source["lqi"] as Int?

    return ChipStructs.NetworkCommissioningClusterThreadInterfaceScanResult(
      panId,
      extendedPanId?.toLong(),
      networkName,
      channel,
      version,
      extendedAddress,
      rssi,
      lqi,
    )
  }
}
