/*
 * Builds the unit-testing fabric-scoped struct from a map. A nested map is converted through
 * SimpleStructConverter, and an Int list is passed through unchanged. Fields whose names start
 * with "optional" or "nullableOptional" are wrapped in Optional, and the rest are passed as plain
 * nullable values.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UnitTestingClusterTestFabricScoped

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class TestFabricScopedConverter : YeeConverter<Map<String, Any?>, UnitTestingClusterTestFabricScoped> {
    override fun convert(source: Map<String, Any?>): UnitTestingClusterTestFabricScoped {
        // All four Int fields must be Int or absent. Only the optional and nullableOptional ones
        // are wrapped below, so a missing optionalFabricSensitiveInt8u gives Optional.empty()
        // while a missing fabricSensitiveInt8u stays null.
        val fabricSensitiveInt8u = source["fabricSensitiveInt8u"] as Int?
        val optionalFabricSensitiveInt8u = source["optionalFabricSensitiveInt8u"] as Int?
        val nullableFabricSensitiveInt8u = source["nullableFabricSensitiveInt8u"] as Int?
        val nullableOptionalFabricSensitiveInt8u = source["nullableOptionalFabricSensitiveInt8u"] as Int?
        val fabricSensitiveCharString = source["fabricSensitiveCharString"] as String?
        val fabricSensitiveStructValue = source["fabricSensitiveStruct"] as Map<String, Any?>?
        val fabricSensitiveStruct = fabricSensitiveStructValue?.let {
            // Runs only when the nested map is present. Entries a to h are typed there, so a bad
            // inner value fails this whole conversion.
            SimpleStructConverter().convert(it)
        }
        // The cast checks only that the value is an ArrayList and not its elements, so a list
        // holding Longs passes here unchecked.
        val fabricSensitiveInt8uList = source["fabricSensitiveInt8uList"] as ArrayList<Int>?
        val fabricIndex = source["fabricIndex"] as Int?
        return UnitTestingClusterTestFabricScoped(
            fabricSensitiveInt8u,
            Optional.ofNullable(optionalFabricSensitiveInt8u),
            nullableFabricSensitiveInt8u,
            Optional.ofNullable(nullableOptionalFabricSensitiveInt8u),
            fabricSensitiveCharString,
            fabricSensitiveStruct,
            fabricSensitiveInt8uList,
            fabricIndex
        )
    }
}
