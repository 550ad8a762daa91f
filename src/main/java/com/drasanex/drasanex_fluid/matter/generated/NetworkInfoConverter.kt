/*
 * Builds a NetworkInfo struct from a map by key, casting each value to its nullable type; a
 * missing key passes null and a mismatched type throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class NetworkInfoConverter : YeeConverter<Map<String, Any>, ChipStructs.NetworkCommissioningClusterNetworkInfo> {
  override fun convert(source: Map<String, Any>): ChipStructs.NetworkCommissioningClusterNetworkInfo =
    ChipStructs.NetworkCommissioningClusterNetworkInfo(
      source["networkID"] as ByteArray?,
      source["connected"] as Boolean?
    )
}
