/*
 * Decodes one Boolean argument; a null or non-Boolean first entry makes the cast throw.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestSimpleArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(source[0] as Boolean)
    }
}
