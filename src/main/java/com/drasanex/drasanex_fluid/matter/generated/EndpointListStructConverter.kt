/*
 * Builds an endpoint-list struct straight from a map with nullable casts, so a missing key becomes
 * null; the endpoints list is cast, not copied or checked element by element.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class EndpointListStructConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.ActionsClusterEndpointListStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.ActionsClusterEndpointListStruct {
    return ChipStructs.ActionsClusterEndpointListStruct(
      source["endpointListID"] as Int?,
      source["name"] as String?,
      source["type"] as Int?,
      source["endpoints"] as ArrayList<Int>?
    )
  }
}
