/*
 * Builds a GroupKeyManagementClusterGroupKeyMapStruct from a map with three Int entries: groupId,
 * groupKeySetID and fabricIndex.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyMapStructConverter : YeeConverter<Map<String, *>, ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct> {
    /**
     * Each absent key becomes null. A non-Int value, such as a Long, throws ClassCastException
     * instead of being narrowed.
     */
    override fun convert(source: Map<String, *>): ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct =
        ChipStructs.GroupKeyManagementClusterGroupKeyMapStruct(
            source["groupId"] as Int?,                       /* groupId */
            source["groupKeySetID"] as Int?,                       /* groupKeySetID */
            source["fabricIndex"] as Int?,                       /* fabricIndex */
        )
}
