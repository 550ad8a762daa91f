/*
 * Builds a HEPA filter replacement product struct from a map keyed by field name, reading the
 * identifier type and the identifier value.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class HepaFilterMonitoringClusterReplacementProductStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.HepaFilterMonitoringClusterReplacementProductStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.HepaFilterMonitoringClusterReplacementProductStruct {
        // A missing key gives null instead of failing, but a present value of the wrong type, such
        // as a Long here, makes the cast throw.
        val productIdentifierType = source["productIdentifierType"] as Int?
        val productIdentifierValue = source["productIdentifierValue"] as String?
        return ChipStructs.HepaFilterMonitoringClusterReplacementProductStruct(
            productIdentifierType,
            productIdentifierValue
        )
    }
}
