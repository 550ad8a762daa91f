/*
 * Builds an access-control target struct from a map with cluster, endpoint and deviceType entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.AccessControlClusterTarget

import com.drasanex.drasanex_fluid.common.YeeConverter

class TargetConverter : YeeConverter<Map<String, Any?>, AccessControlClusterTarget> {
    override fun convert(source: Map<String, Any?>): AccessControlClusterTarget {
        // cluster and deviceType accept any Number and are narrowed to Long. endpoint must be an
        // Int, and any field may be missing and stay null.
        val cluster = source["cluster"] as Number?
        val endpoint = source["endpoint"] as Int?
        val deviceType = source["deviceType"] as Number?
        return AccessControlClusterTarget(
            cluster?.toLong(),
            endpoint,
            deviceType?.toLong()
        )
    }
}
