/*
 * Builds an access-control target struct from a map. The cluster and deviceType values go through
 * applyIfNotNull and are widened from any Number to Long, so an Integer 6 becomes 6L. The endpoint
 * value must already be an Int or be absent.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlClusterAccessControlTargetStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.AccessControlClusterAccessControlTargetStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.AccessControlClusterAccessControlTargetStruct {
        val cluster = applyIfNotNull(source["cluster"]) {
            (it as Number).toLong()
        }
        val endpoint = source["endpoint"] as Int?
        val deviceType = applyIfNotNull(source["deviceType"]) {
            (it as Number).toLong()
        }

        return ChipStructs.AccessControlClusterAccessControlTargetStruct(cluster, endpoint, deviceType)
    }
}
