/*
 * Builds a GroupKeyManagementClusterGroupInfoMapStruct from a string-keyed map by casting each
 * entry to its field type. The optional groupName is wrapped in Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class GroupInfoMapStructConverter : YeeConverter<Map<String, *>, ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct> {
    /**
     * A missing key gives null for groupId, endpoints and fabricIndex, and Optional.empty() for
     * groupName. A value of another type throws ClassCastException. Because of erasure, the
     * endpoints elements are not checked.
     */
    override fun convert(source: Map<String, *>): ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct =
        ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct(
            source["groupId"] as Int?,                       /* groupId */
            source["endpoints"] as ArrayList<Int>?,                       /* endpoints */
            Optional.ofNullable(source["groupName"] as String?),                       /* groupName */
            source["fabricIndex"] as Int?,                       /* fabricIndex */
        )
}
