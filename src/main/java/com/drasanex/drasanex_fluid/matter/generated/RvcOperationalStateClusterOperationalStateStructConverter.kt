/*
 * Builds an operational-state struct from a string-keyed map, casting operationalStateID to a
 * nullable Int and wrapping operationalStateLabel in an Optional, which is empty when the key is
 * absent or null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class RvcOperationalStateClusterOperationalStateStructConverter :
  YeeConverter<Map<String, *>, ChipStructs.RvcOperationalStateClusterOperationalStateStruct> {
  override fun convert(source: Map<String, *>): ChipStructs.RvcOperationalStateClusterOperationalStateStruct {
    // The cast accepts only Int, so a Long value here throws ClassCastException.
    val value0 = source["operationalStateID"] as Int?
    val value1 = source["operationalStateLabel"] as String?
    return ChipStructs.RvcOperationalStateClusterOperationalStateStruct(value0, Optional.ofNullable(value1))
  }
}
