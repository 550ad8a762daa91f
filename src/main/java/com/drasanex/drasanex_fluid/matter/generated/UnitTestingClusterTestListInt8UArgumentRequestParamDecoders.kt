/*
 * Decodes one argument: the first list entry, cast to List<Int> without checking its elements.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestListInt8UArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(source[0] as List<Int>)
    }
}
