/*
 * Builds a nested test struct from a map and converts key c through SimpleStructConverter only
 * when that key is present.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class NestedStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.UnitTestingClusterNestedStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.UnitTestingClusterNestedStruct {
    // Keys a and b are cast directly, and a missing key gives null.
    val a = source["a"] as Int?

    val b = source["b"] as Boolean?

    val c = (source["c"] as Map<String, Any?>?)?.let {SimpleStructConverter().convert(it)}

    return ChipStructs.UnitTestingClusterNestedStruct(a, b, c)
  }
}
