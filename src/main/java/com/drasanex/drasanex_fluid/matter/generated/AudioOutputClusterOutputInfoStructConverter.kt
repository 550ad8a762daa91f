/*
 * Builds an AudioOutput OutputInfoStruct from the index, outputType and name keys of a map.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

/**OutputInfoStruct 转换 */
class AudioOutputClusterOutputInfoStructConverter :
    YeeConverter<Map<String, Any?>, ChipStructs.AudioOutputClusterOutputInfoStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.AudioOutputClusterOutputInfoStruct {
        // Missing keys or null values become null fields. A non-Int index or outputType, or a
        // non-String name, throws.
        return ChipStructs.AudioOutputClusterOutputInfoStruct(
            source["index"] as Int?, //Int8u
            source["outputType"] as Int?, //Int8u
            source["name"] as String? //CharString
        )
    }
}
