/*
 * Builds a group-key-map struct from three nullable Int map entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementClusterGroupKeyMapStructConverter: YeeConverter<Map<String, Any?>, ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct {
        return ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct(
                source["groupId"] as Int?,
                source["groupKeySetID"] as Int?,
                source["fabricIndex"] as Int?,
        )
    }
}
