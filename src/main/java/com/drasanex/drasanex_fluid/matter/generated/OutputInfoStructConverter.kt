/*
 * Builds an audio output info struct from a map by key; missing keys pass null, and a value of the
 * wrong type, such as a Long index, throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class OutputInfoStructConverter : YeeConverter<Map<String, Any>, ChipStructs.AudioOutputClusterOutputInfoStruct> {
  override fun convert(source: Map<String, Any>): ChipStructs.AudioOutputClusterOutputInfoStruct =
    ChipStructs.AudioOutputClusterOutputInfoStruct(
      source["index"] as Int?,
      source["outputType"] as Int?,
      source["name"] as String?
    )
}
