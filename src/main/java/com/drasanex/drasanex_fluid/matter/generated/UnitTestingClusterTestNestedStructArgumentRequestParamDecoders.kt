package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestNestedStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // A null first argument throws NullPointerException, a non-map one ClassCastException.
        return listOf(NestedStructConverter().convert(source[0] as Map<String, Any?>))
    }
}
