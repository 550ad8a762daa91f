/*
 * Builds a replacement-product struct for the activated carbon filter monitoring cluster from a
 * map. The identifier type is read as an Int and the identifier value as a String. A missing key
 * passes null, while a value of another type throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class ActivatedCarbonFilterMonitoringClusterReplacementProductStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ActivatedCarbonFilterMonitoringClusterReplacementProductStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ActivatedCarbonFilterMonitoringClusterReplacementProductStruct {
        val productIdentifierType = source["productIdentifierType"] as Int?
        val productIdentifierValue = source["productIdentifierValue"] as String?

        return ChipStructs.ActivatedCarbonFilterMonitoringClusterReplacementProductStruct(productIdentifierType, productIdentifierValue)
    }
}
