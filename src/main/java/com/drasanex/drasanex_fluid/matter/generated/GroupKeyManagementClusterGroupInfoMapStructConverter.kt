/*
 * Builds a group-info struct from a map, passing groupId, endpoints and fabricIndex as nullable
 * values. The optional groupName is wrapped in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class GroupKeyManagementClusterGroupInfoMapStructConverter: YeeConverter<Map<String, Any?>, ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct? {
        val groupId = (source["groupId"])?.let { it as Int }
        // The list must be an actual java.util.ArrayList, and its Int element type is not checked
        // at runtime.
        val endpoints = (source["endpoints"])?.let { it as java.util.ArrayList<Int> }
        val groupNameNullable = (source["groupName"])?.let { it as String }
        // A missing or null groupName becomes Optional.empty(), while the other fields stay plain
        // nulls.
        val groupName = Optional.ofNullable(groupNameNullable)
        val fabricIndex = (source["fabricIndex"])?.let { it as Int }
        return ChipStructs.GroupKeyManagementClusterGroupInfoMapStruct(groupId, endpoints, groupName, fabricIndex)
    }
}
