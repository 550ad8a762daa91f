/*
 * Decodes one argument, a list of maps, converting each map with a new NestedStructListConverter
 * and keeping the original order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestListNestedStructListArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf((source[0] as List<Map<String, Any?>>).map { v -> NestedStructListConverter().convert(v) } )
    }
}
