/*
 * Decodes one argument, a list of maps, converting each map with a new SimpleStructConverter and
 * keeping the original order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestListStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf((source[0] as List<Map<String, Any?>>).map { v -> SimpleStructConverter().convert(v) } )
    }
}
