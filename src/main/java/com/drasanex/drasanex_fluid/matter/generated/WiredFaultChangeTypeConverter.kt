/*
 * Builds a PowerSourceClusterWiredFaultChangeType from a map by reading its "current" and
 * "previous" entries as nullable Int lists.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class WiredFaultChangeTypeConverter: YeeConverter<Map<String,*>, ChipStructs.PowerSourceClusterWiredFaultChangeType> {
    override fun convert(source: Map<String, *>): ChipStructs.PowerSourceClusterWiredFaultChangeType {
        // A missing key or a null value passes null to the constructor, and the entry must be an
        // ArrayList, not just any List.
        val current = source["current"]  as ArrayList<Int>?
        val previous = source["previous"]  as ArrayList<Int>?
        return ChipStructs.PowerSourceClusterWiredFaultChangeType(current, previous)
    }
}
