/*
 * Builds a nested list test struct from a map; each key from a to g may be missing, in which case
 * its field is null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class NestedStructListConverter : YeeConverter<Map<String, Any?>, ChipStructs.UnitTestingClusterNestedStructList> {
  override fun convert(source: Map<String, Any?>): ChipStructs.UnitTestingClusterNestedStructList {
    val a = source["a"] as Int?

    val b = source["b"] as Boolean?

    val c = (source["c"] as Map<String, Any?>?)?.let {SimpleStructConverter().convert(it)}

    val d = (source["d"] as ArrayList<*>?)?.map {
      SimpleStructConverter().convert(it as Map<String, Any?>)
  }?.let { ArrayList(it) }

    // Items of e are widened to Long through Number, so an Int entry such as 7 becomes 7L.
    val e = (source["e"] as ArrayList<*>?)?.map {
      (it as Number).toLong()
  }?.let { ArrayList(it) }

    // Unlike e, f and g are cast without per-item conversion, so their element types are not
    // checked at this point.
    val f = source["f"] as ArrayList<Int>?

    val g = source["g"] as ArrayList<Long>?

    return ChipStructs.UnitTestingClusterNestedStructList(a, b, c, d, e, f, g)
  }
}
