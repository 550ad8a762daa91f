/*
 * Builds a thread-metrics struct from a map, widening each numeric field from any Number to Long.
 * id is passed as a nullable Long, while name and the three stack values are wrapped in Optionals,
 * which are empty when a key is absent or null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class SoftwareDiagnosticsClusterThreadMetricsStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct {
    // Going through Number lets either Int or Long input be accepted, so 3 becomes 3L.
    val value0 = (source["id"] as Number?)?.let { it.toLong() }
    val value1 = source["name"] as String?
    val value2 = (source["stackFreeCurrent"] as Number?)?.let { it.toLong() }
    val value3 = (source["stackFreeMinimum"] as Number?)?.let { it.toLong() }
    val value4 = (source["stackSize"] as Number?)?.let { it.toLong() }
    return ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct(value0, Optional.ofNullable(value1),
        Optional.ofNullable(value2), Optional.ofNullable(value3), Optional.ofNullable(value4))
  }
}
