package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class NestedStructListConverter : YeeConverter<Map<String, Any?>, ChipStructs.UnitTestingClusterNestedStructList> {
  override fun convert(source: Map<String, Any?>): ChipStructs.UnitTestingClusterNestedStructList {
    val aField = source.get("a") as Int?
    val a = aField

    val bField = source.get("b") as Boolean?
    val b = bField

    val cField = (source.get("c") as Map<String, Any?>?)?.let {SimpleStructConverter().convert(it)}
    val c = cField

    // Each element is converted separately; a non-map element throws ClassCastException.
    val dField = (source.get("d") as ArrayList<*>?)?.map {
      SimpleStructConverter().convert((it as Map<String, Any?>))
  }?.let { ArrayList(it) }
    val d = dField

    // Elements are widened from any Number to Long, so Int entries are accepted.
    val eField = (source.get("e") as ArrayList<*>?)?.map {
      (it as Number).toLong()
  }?.let { ArrayList(it) }
    val e = eField

    // Unchecked generic casts: the element types are not verified here.
    val fField = source.get("f") as ArrayList<Int>?
    val f = fField

    val gField = source.get("g") as ArrayList<Long>?
    val g = gField

    return ChipStructs.UnitTestingClusterNestedStructList(a, b, c, d, e, f, g)
  }
}
