/*
 * Decodes six positional arguments in order: two lists of maps, converted with
 * NestedStructListConverter and SimpleStructConverter, then an Int list, a Boolean list, an Int
 * and a Boolean.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestStructArrayArgumentRequestParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf((source[0] as List<Map<String, Any?>>).map { v -> NestedStructListConverter().convert(v) }, (source[1] as List<Map<String, Any?>>).map { v -> SimpleStructConverter().convert(v) }, source[2] as List<Int>, source[3] as List<Boolean>, source[4] as Int, source[5] as Boolean)
    }
}
