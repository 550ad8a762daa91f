/*
 * Decodes one argument by running the first entry, a single map rather than a list, through
 * NestedStructListConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestNestedStructListArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(NestedStructListConverter().convert(source[0] as Map<String, Any?>))
    }
}
