package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** UnitTesting Attributes Decoder listNullablesAndOptionalsStruct */
class UnitTestingClusterListNullablesAndOptionalsStructDecoder : YeeConverter<Any, Any> {
    /**
     * Source must be a List, else ClassCastException; the result is a new ArrayList.
     */
    override fun convert(source: Any): Any {
        // Every element must be a map; one bad element fails the whole list.
        return ArrayList((source as List<*>).map { item ->
            NullablesAndOptionalsStructConverter().convert(item as Map<String, Any>)
        })
    }
}
