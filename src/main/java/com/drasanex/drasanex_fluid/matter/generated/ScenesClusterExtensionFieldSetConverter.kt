package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterExtensionFieldSetConverter :
  YeeConverter<Map<String, *>, ChipStructs.ScenesClusterExtensionFieldSet> {
  override fun convert(source: Map<String, *>): ChipStructs.ScenesClusterExtensionFieldSet {
    val value0 = (source["clusterID"] as Number?)?.let { it.toLong() }
    // A null attributeValueList is kept null; present entries are converted one by one into a new
    // ArrayList.
    val value1 = source["attributeValueList"] as ArrayList<Map<String, *>>?
    return ChipStructs.ScenesClusterExtensionFieldSet(value0, value1?.map {
      ScenesClusterAttributeValuePairConverter().convert(it)
    }?.let { ArrayList(it) })
  }
}
