/*
 * Builds an extension field set from a map, widening clusterID from any Number to Long and
 * converting each attributeValueList entry with AttributeValuePairConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ExtensionFieldSetConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.ScenesClusterExtensionFieldSet> {
  override fun convert(source: Map<String, Any?>): ChipStructs.ScenesClusterExtensionFieldSet {
    val clusterID = (source["clusterID"] as Number?)?.toLong()
    // A missing list gives null; otherwise the converted entries are collected into a new
    // ArrayList.
    val attributeValueList =
      (source["attributeValueList"] as ArrayList<Map<String, Any?>>?)?.map {
        AttributeValuePairConverter().convert(it)
      }?.let { ArrayList(it) }

    return ChipStructs.ScenesClusterExtensionFieldSet(
      clusterID,
      attributeValueList
    )
  }
}
