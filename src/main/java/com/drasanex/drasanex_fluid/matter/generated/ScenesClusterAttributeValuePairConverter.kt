/*
 * Builds an attribute-value pair from a map whose two fields may be any Number.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterAttributeValuePairConverter :
  YeeConverter<Map<String, *>, ChipStructs.ScenesClusterAttributeValuePair> {
  override fun convert(source: Map<String, *>): ChipStructs.ScenesClusterAttributeValuePair {
    // Widening through Number lets Int or Long input both work, so 5 becomes 5L; an absent key
    // gives null.
    val attributeID = (source["attributeID"] as Number?)?.toLong()
    val attributeValue = (source["attributeValue"] as Number?)?.toLong()
    return ChipStructs.ScenesClusterAttributeValuePair(attributeID, attributeValue)
  }
}
