/*
 * Builds the unit-testing simple struct from a map whose entries a to h are each read as a
 * nullable value of one fixed type.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UnitTestingClusterSimpleStruct

import com.drasanex.drasanex_fluid.common.YeeConverter

class SimpleStructConverter : YeeConverter<Map<String, Any?>, UnitTestingClusterSimpleStruct> {
    override fun convert(source: Map<String, Any?>): UnitTestingClusterSimpleStruct {
        // g is read as any Number and converted to Float, so a Double 0.1 loses precision. h must
        // already be a Double, so an Int there throws ClassCastException. d must be a ByteArray.
        val a = source["a"] as Int?
        val b = source["b"] as Boolean?
        val c = source["c"] as Int?
        val d = source["d"] as ByteArray?
        val e = source["e"] as String?
        val f = source["f"] as Int?
        val g = source["g"] as Number?
        val h = source["h"] as Double?
        return UnitTestingClusterSimpleStruct(
            a,
            b,
            c,
            d,
            e,
            f,
            g?.toFloat(),
            h
        )
    }
}
