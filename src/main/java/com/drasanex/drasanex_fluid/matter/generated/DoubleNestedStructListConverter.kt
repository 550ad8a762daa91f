/*
 * Builds the double-nested list struct from a map by converting each element of list "a" with
 * NestedStructListConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class DoubleNestedStructListConverter :
  YeeConverter<Map<String, Any?>, ChipStructs.UnitTestingClusterDoubleNestedStructList> {
  override fun convert(source: Map<String, Any?>): ChipStructs.UnitTestingClusterDoubleNestedStructList {
    return ChipStructs.UnitTestingClusterDoubleNestedStructList(
      (source["a"] as ArrayList<Map<String, Any?>>?)?.map {
        NestedStructListConverter().convert(
          it
        )
      }?.let { ArrayList(it) }
    )
  }
}
