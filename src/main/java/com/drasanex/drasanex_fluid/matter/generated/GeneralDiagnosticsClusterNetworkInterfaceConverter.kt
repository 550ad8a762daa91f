/*
 * Builds a network-interface struct from a map, reading eight keys in constructor order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralDiagnosticsClusterNetworkInterfaceConverter: YeeConverter<Map<String, Any?>, ChipStructs.GeneralDiagnosticsClusterNetworkInterface> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GeneralDiagnosticsClusterNetworkInterface? {
        // An absent key yields null for that field. Both address lists must be java.util.ArrayList
        // instances, so any other List implementation throws ClassCastException. Their ByteArray
        // element type is unchecked, so a wrong element fails only later, when the element is read
        // as ByteArray.
        return ChipStructs.GeneralDiagnosticsClusterNetworkInterface(
                (source["name"])?.let { it as String },
                (source["isOperational"])?.let { it as Boolean },
                (source["offPremiseServicesReachableIPv4"])?.let { it as Boolean },
                (source["offPremiseServicesReachableIPv6"])?.let { it as Boolean },
                (source["hardwareAddress"])?.let { it as ByteArray },
                (source["iPv4Addresses"])?.let { it as java.util.ArrayList<ByteArray> },
                (source["iPv6Addresses"])?.let { it as java.util.ArrayList<ByteArray> },
                (source["type"])?.let { it as Int },
        )
    }
}
