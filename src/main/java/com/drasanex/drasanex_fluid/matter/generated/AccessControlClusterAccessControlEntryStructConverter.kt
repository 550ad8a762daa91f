/*
 * Builds an access-control entry struct from a string-keyed map by looking up each field by name,
 * where a missing key gives null through the nullable casts. Subjects are widened from any Number
 * to Long. Each target map is passed to a new
 * AccessControlClusterAccessControlTargetStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlClusterAccessControlEntryStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.AccessControlClusterAccessControlEntryStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.AccessControlClusterAccessControlEntryStruct {
        val privilege = source["privilege"] as Int?
        val authMode = source["authMode"] as Int?
        val subjects = applyIfNotNull(source["subjects"] as ArrayList<*>?) {
            // Int and Long elements both work here: an Integer 7 becomes 7L, while a non-Number
            // element throws ClassCastException.
            ArrayList(it.map { subject -> (subject as Number).toLong() })
        }
        val targets = applyIfNotNull(source["targets"] as ArrayList<*>?) {
            ArrayList(it.map { target ->
                AccessControlClusterAccessControlTargetStructConverter().convert(target as Map<String, Any?>)
            })
        }
        val fabricIndex = source["fabricIndex"] as Int?

        return ChipStructs.AccessControlClusterAccessControlEntryStruct(privilege, authMode, subjects, targets, fabricIndex)
    }
}
