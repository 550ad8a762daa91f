/*
 * Builds an OTA provider location struct from a map holding providerNodeID, endpoint and
 * fabricIndex.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.OtaSoftwareUpdateRequestorClusterProviderLocation

import com.drasanex.drasanex_fluid.common.YeeConverter

class ProviderLocationConverter : YeeConverter<Map<String, Any?>, OtaSoftwareUpdateRequestorClusterProviderLocation> {
    override fun convert(source: Map<String, Any?>): OtaSoftwareUpdateRequestorClusterProviderLocation {
        // providerNodeID may be any Number and is converted to Long. endpoint and fabricIndex must
        // already be Int or absent, so a Long there throws ClassCastException.
        val providerNodeID = source["providerNodeID"] as Number?
        val endpoint = source["endpoint"] as Int?
        val fabricIndex = source["fabricIndex"] as Int?
        return OtaSoftwareUpdateRequestorClusterProviderLocation(
            providerNodeID?.toLong(),
            endpoint,
            fabricIndex
        )
    }
}
