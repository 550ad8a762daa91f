/*
 * Turns a list of maps into an ArrayList of UserLabelClusterLabelStruct values, one converter call
 * per element, keeping their order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UserLabelClusterLabelListDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        return (source as List<Any?>).map { v -> UserLabelClusterLabelStructConverter().convert(v as Map<String, Any?>) }.toCollection(ArrayList<Any?>())
    }
}
