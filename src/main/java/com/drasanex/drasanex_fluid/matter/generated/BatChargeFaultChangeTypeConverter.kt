/*
 * Builds a PowerSourceClusterBatChargeFaultChangeType from the map's current and previous lists;
 * values must be ArrayList instances or null, and list elements are not type-checked here.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class BatChargeFaultChangeTypeConverter : YeeConverter<Map<String, Any?>, ChipStructs.PowerSourceClusterBatChargeFaultChangeType> {
    override fun convert(source: Map<String, Any?>): ChipStructs.PowerSourceClusterBatChargeFaultChangeType {
        return ChipStructs.PowerSourceClusterBatChargeFaultChangeType(
            source["current"] as ArrayList<Int>?,
            source["previous"] as ArrayList<Int>?
        )
    }
}
