/*
 * Builds the unit-testing nullables-and-optionals struct from a map, where each of four value
 * kinds (int, string, struct, list) appears as a plain nullable, an Optional, and an Optional
 * again for the nullable-optional variant.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class NullablesAndOptionalsStructConverter : YeeConverter<Map<String, Any>, ChipStructs.UnitTestingClusterNullablesAndOptionalsStruct> {
  /**
   * A null or missing value yields null for the plain fields and Optional.empty() for the others,
   * so the nullable-optional fields cannot hold a present null; nested struct maps go through a
   * fresh SimpleStructConverter each, only when non-null.
   */
  override fun convert(source: Map<String, Any>): ChipStructs.UnitTestingClusterNullablesAndOptionalsStruct =
    ChipStructs.UnitTestingClusterNullablesAndOptionalsStruct(
      source["nullableInt"] as Int?,
      Optional.ofNullable(source["optionalInt"] as Int?),
      Optional.ofNullable(source["nullableOptionalInt"] as Int?),
      source["nullableString"] as String?,
      Optional.ofNullable(source["optionalString"] as String?),
      Optional.ofNullable(source["nullableOptionalString"] as String?),
      (source["nullableStruct"] as Map<String, Any?>?)?.let { SimpleStructConverter().convert(it) },
      Optional.ofNullable((source["optionalStruct"] as Map<String, Any?>?)?.let { SimpleStructConverter().convert(it) }),
      Optional.ofNullable((source["nullableOptionalStruct"] as Map<String, Any?>?)?.let { SimpleStructConverter().convert(it) }),
      source["nullableList"] as ArrayList<Any?>?,
      Optional.ofNullable(source["optionalList"] as ArrayList<Any?>?),
      Optional.ofNullable(source["nullableOptionalList"] as ArrayList<Any?>?)
    )
}
