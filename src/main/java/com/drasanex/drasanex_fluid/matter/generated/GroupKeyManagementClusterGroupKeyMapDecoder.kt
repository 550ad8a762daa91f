/*
 * Converts a list of maps into a java.util.ArrayList of group-key-map structs, one struct per
 * element and in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeyManagementClusterGroupKeyMapDecoder: YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        // An empty list gives an empty ArrayList, and a non-List source throws ClassCastException.
        // A new struct converter is created for each element.
        return java.util.ArrayList((source as List<*>).map {
            GroupKeyManagementClusterGroupKeyMapStructConverter().convert(it as Map<String, *>)
        })
    }
}
