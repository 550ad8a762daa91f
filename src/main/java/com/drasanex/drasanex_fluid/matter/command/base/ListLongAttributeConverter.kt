/*
 * Turns a list of any numbers into an ArrayList of Long; fractions are truncated, and a non-number
 * element throws ClassCastException.
 */
package com.drasanex.drasanex_fluid.matter.command.base

import com.drasanex.drasanex_fluid.common.YeeConverter

class ListLongAttributeConverter : YeeConverter<Any, ArrayList<Long>> {
    override fun convert(source: Any): ArrayList<Long> {
        return (source as List<*>).map { (it as Number).toLong() }.let {
            ArrayList(it)
        }
    }
}
