package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class NestedStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.UnitTestingClusterNestedStruct> {
  override fun convert(source: Map<String, Any?>): ChipStructs.UnitTestingClusterNestedStruct {
    val aField = source.get("a") as Int?
    val a = aField

    val bField = source.get("b") as Boolean?
    val b = bField

    // The nested map is converted only when present; otherwise c stays null.
    val cField = (source.get("c") as Map<String, Any?>?)?.let {SimpleStructConverter().convert(it)}
    val c = cField

    return ChipStructs.UnitTestingClusterNestedStruct(a, b, c)
  }
}
