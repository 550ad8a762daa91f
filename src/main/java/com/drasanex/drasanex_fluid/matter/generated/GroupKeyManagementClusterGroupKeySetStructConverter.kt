/*
 * Builds a group-key-set struct from a map: the set ID, the security policy and three epoch key
 * and start time pairs, all nullable.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementClusterGroupKeySetStructConverter: YeeConverter<Map<String, Any?>, ChipStructs.GroupKeyManagementClusterGroupKeySetStruct?> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GroupKeyManagementClusterGroupKeySetStruct? {
        return ChipStructs.GroupKeyManagementClusterGroupKeySetStruct(
                source["groupKeySetID"] as Int?,
                source["groupKeySecurityPolicy"] as Int?,
                source["epochKey0"] as ByteArray?,
                (source["epochStartTime0"] as Number?)?.toLong(),
                source["epochKey1"] as ByteArray?,
                (source["epochStartTime1"] as Number?)?.toLong(),
                source["epochKey2"] as ByteArray?,
                (source["epochStartTime2"] as Number?)?.toLong(),
        )
    }
}
