/*
 * Decodes the binding attribute list into an ArrayList of target structs.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**Binding Attributes Decoder binding */
class BindingClusterBindingDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        // An empty list gives an empty ArrayList. A null or non-map element throws.
        return ArrayList((source as List<*>).map { item ->
            BindingClusterTargetStructConverter().convert(item as Map<String, Any?>)
        })
    }
}
