/*
 * Builds a software-diagnostics thread metrics struct from a map. The id stays a plain nullable
 * Long, while name and the three stack figures are wrapped in Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ThreadMetricsStructConverter : YeeConverter<Map<String, *>, ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct {
    // Any Number becomes a Long, so an Int 7 or a Long 7 both give 7L.
    val id = (source["id"] as Number?)?.toLong()
    // A missing or null name becomes Optional.empty(), because let runs only on a non-null value.
    val name = (source["name"] as String?)?.let { Optional.ofNullable(it) } ?: Optional.empty()
    val stackFreeCurrent = (source["stackFreeCurrent"] as Number?)?.toLong()
    val stackFreeMinimum = (source["stackFreeMinimum"] as Number?)?.toLong()
    val stackSize = (source["stackSize"] as Number?)?.toLong()

    return ChipStructs.SoftwareDiagnosticsClusterThreadMetricsStruct(
      id,
      name,
      stackFreeCurrent?.let { Optional.ofNullable(it) } ?: Optional.empty(),
      stackFreeMinimum?.let { Optional.ofNullable(it) } ?: Optional.empty(),
      stackSize?.let { Optional.ofNullable(it) } ?: Optional.empty(),
    )
  }
}
