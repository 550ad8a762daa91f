/*
 * Builds a MediaInputClusterInputInfoStruct from a map. index and inputType are read as Int, and
 * name and description as String.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class InputInfoStructConverter : YeeConverter<Map<String, *>, ChipStructs.MediaInputClusterInputInfoStruct> {
    /**
     * Each absent key becomes null. A value of another type, such as a Long index, throws
     * ClassCastException, since there is no Number widening here.
     */
    override fun convert(source: Map<String, *>): ChipStructs.MediaInputClusterInputInfoStruct =
        ChipStructs.MediaInputClusterInputInfoStruct(
            source["index"] as Int?,                       /* index */
            source["inputType"] as Int?,                       /* inputType */
            source["name"] as String?,                       /* name */
            source["description"] as String?,                       /* description */
        )
}
