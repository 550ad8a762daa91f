package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OtaSoftwareUpdateRequestorClusterProviderLocationConverter :
  YeeConverter<Map<String, *>, ChipStructs.OtaSoftwareUpdateRequestorClusterProviderLocation> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Map<String, *>): ChipStructs.OtaSoftwareUpdateRequestorClusterProviderLocation {
    val providerNodeID = (source["providerNodeID"] as Number?)?.toLong()
    val endpoint = source["endpoint"] as Int?
    val fabricIndex = source["fabricIndex"] as Int?
    return ChipStructs.OtaSoftwareUpdateRequestorClusterProviderLocation(
      providerNodeID,
      endpoint,
      fabricIndex
    )
  }
}
