/*
 * Builds a general-diagnostics NetworkInterface struct from a map by key, passing the eight values
 * in the constructor's order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class NetworkInterfaceConverter : YeeConverter<Map<String, Any>, ChipStructs.GeneralDiagnosticsClusterNetworkInterface> {
  /**
   * Each cast is nullable, so absent keys become null; the two address lists must arrive as
   * ArrayList, and their element types are not checked at runtime because of erasure.
   */
  override fun convert(source: Map<String, Any>): ChipStructs.GeneralDiagnosticsClusterNetworkInterface =
    ChipStructs.GeneralDiagnosticsClusterNetworkInterface(
      source["name"] as String?,
      source["isOperational"] as Boolean?,
      source["offPremiseServicesReachableIPv4"] as Boolean?,
      source["offPremiseServicesReachableIPv6"] as Boolean?,
      source["hardwareAddress"] as ByteArray?,
      source["iPv4Addresses"] as ArrayList<ByteArray?>?,
      source["iPv6Addresses"] as ArrayList<ByteArray?>?,
      source["type"] as Int?
    )
}
