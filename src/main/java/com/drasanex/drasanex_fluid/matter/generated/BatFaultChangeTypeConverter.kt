/*
 * Passes the map's current and previous entries into a PowerSourceClusterBatFaultChangeType; a
 * missing key gives null, and any non-ArrayList value throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class BatFaultChangeTypeConverter : YeeConverter<Map<String, Any?>, ChipStructs.PowerSourceClusterBatFaultChangeType> {
    override fun convert(source: Map<String, Any?>): ChipStructs.PowerSourceClusterBatFaultChangeType {
        return ChipStructs.PowerSourceClusterBatFaultChangeType(
            source["current"] as ArrayList<Int>?,
            source["previous"] as ArrayList<Int>?
        )
    }
}
