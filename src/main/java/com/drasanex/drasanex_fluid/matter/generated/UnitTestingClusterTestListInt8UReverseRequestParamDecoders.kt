/*
 * Decodes one argument, the first entry cast to List<Int>; element types are not checked by the
 * cast.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestListInt8UReverseRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(source[0] as List<Int>)
    }
}
