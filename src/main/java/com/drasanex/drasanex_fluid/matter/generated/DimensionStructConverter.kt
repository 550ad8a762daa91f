/*
 * Builds a content-launcher dimension struct from the map's "width", "height" and "metric"
 * entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class DimensionStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.ContentLauncherClusterDimensionStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ContentLauncherClusterDimensionStruct {
        // These casts need boxed Double values, so a width such as 1920 stored as an Int throws
        // instead of converting. Absent keys pass null.
        val width = source["width"] as Double? // double
        val height = source["height"] as Double? // double
        val metric = source["metric"] as Int?

        return ChipStructs.ContentLauncherClusterDimensionStruct(
            width,
            height,
            metric
        )
    }
}
