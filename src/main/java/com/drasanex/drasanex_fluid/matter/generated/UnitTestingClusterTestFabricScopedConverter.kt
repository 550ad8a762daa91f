/*
 * Converts a map into UnitTestingClusterTestFabricScoped, first decoding the nested
 * "fabricSensitiveStruct" map with SimpleStructConverter and then passing eight fields
 * positionally. Only the two "optional…" keys are wrapped in Optional; the others, including
 * "nullableFabricSensitiveInt8u", stay plain nullable values.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UnitTestingClusterTestFabricScoped
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class UnitTestingClusterTestFabricScopedConverter : YeeConverter<Map<String, Any?>, UnitTestingClusterTestFabricScoped>  {
    override fun convert(source: Map<String, Any?>): UnitTestingClusterTestFabricScoped {
        val fabricSensitiveStructValue = source["fabricSensitiveStruct"] as Map<String, Any?>?
        val fabricSensitiveStruct = fabricSensitiveStructValue?.let {
            SimpleStructConverter().convert(it)
        }

        return UnitTestingClusterTestFabricScoped(
                source["fabricSensitiveInt8u"] as Int?,
                Optional.ofNullable(source["optionalFabricSensitiveInt8u"] as Int?),
                source["nullableFabricSensitiveInt8u"] as Int?,
                Optional.ofNullable(source["nullableOptionalFabricSensitiveInt8u"] as Int?),
                source["fabricSensitiveCharString"] as String?,
                fabricSensitiveStruct,
                source["fabricSensitiveInt8uList"] as ArrayList<Int?>?,
                source["fabricIndex"] as Int?,
        )
    }
}
