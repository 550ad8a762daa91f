/*
 * Builds an extension field set from a map: clusterID may be any Number, widened to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterExtensionFieldSetConverter :
  YeeConverter<Map<String, *>, ChipStructs.ScenesClusterExtensionFieldSet> {
  override fun convert(source: Map<String, *>): ChipStructs.ScenesClusterExtensionFieldSet {
    val clusterID = (source["clusterID"] as Number?)?.toLong()
    // Each map in this list becomes an attribute-value pair by its converter, and the results are
    // collected into an ArrayList; a missing list stays null.
    val attributeValueList = source["attributeValueList"] as ArrayList<Map<String, *>>?
    return ChipStructs.ScenesClusterExtensionFieldSet(clusterID, attributeValueList?.map {
      ScenesClusterAttributeValuePairConverter().convert(it)
    }?.let { ArrayList(it) })
  }
}
