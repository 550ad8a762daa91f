/*
 * Builds an ICD monitoring registration struct from a map keyed by field name, with the two
 * identifiers widened to Long and the fabric index read as Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class IcdManagementClusterMonitoringRegistrationStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.IcdManagementClusterMonitoringRegistrationStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.IcdManagementClusterMonitoringRegistrationStruct {
        // Casting to Number first accepts either an Int or a Long from the caller, so 5 becomes
        // 5L; a missing key stays null.
        val checkInNodeID = (source["checkInNodeID"] as Number?)?.toLong()
        val monitoredSubject = (source["monitoredSubject"] as Number?)?.toLong()
        val fabricIndex = source["fabricIndex"] as Int?
        return ChipStructs.IcdManagementClusterMonitoringRegistrationStruct(
            checkInNodeID,
            monitoredSubject,
            fabricIndex
        )
    }
}
