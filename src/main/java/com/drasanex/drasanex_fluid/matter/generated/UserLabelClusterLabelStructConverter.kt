/*
 * Maps the "label" and "value" entries of a map into a UserLabelClusterLabelStruct; missing keys
 * become null and non-String values throw.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UserLabelClusterLabelStruct
import com.drasanex.drasanex_fluid.common.YeeConverter

class UserLabelClusterLabelStructConverter : YeeConverter<Map<String, Any?>, UserLabelClusterLabelStruct>  {
    override fun convert(source: Map<String, Any?>): UserLabelClusterLabelStruct {
        return UserLabelClusterLabelStruct(
                source["label"] as String?,
                source["value"] as String?,
        )
    }
}
