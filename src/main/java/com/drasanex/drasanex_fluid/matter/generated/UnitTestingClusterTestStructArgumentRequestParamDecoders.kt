/*
 * Decodes one struct argument by converting the first entry, which must be a non-null map, with
 * SimpleStructConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestStructArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(SimpleStructConverter().convert(source[0] as Map<String, Any?>))
    }
}
