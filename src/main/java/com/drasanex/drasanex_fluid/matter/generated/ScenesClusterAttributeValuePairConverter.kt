package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterAttributeValuePairConverter :
  YeeConverter<Map<String, *>, ChipStructs.ScenesClusterAttributeValuePair> {
  override fun convert(source: Map<String, *>): ChipStructs.ScenesClusterAttributeValuePair {
    // Any Number is accepted and widened to Long, so an Int of 5 from the channel becomes 5L
    // instead of failing the cast.
    val value0 = (source["attributeID"] as Number?)?.let { it.toLong() }
    val value1 = (source["attributeValue"] as Number?)?.let { it.toLong() }
    return ChipStructs.ScenesClusterAttributeValuePair(value0, value1)
  }
}
