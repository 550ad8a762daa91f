/*
 * Casts the source to Number and narrows it with toLong, so 3.9 becomes 3 and a non-number source
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.command.base

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * Long 返回类型转换为Long 返回类型
 */
class LongAttributeConverter : YeeConverter<Any, Long> {
    override fun convert(source: Any): Long {
        return (source as Number).toLong()
    }
}
