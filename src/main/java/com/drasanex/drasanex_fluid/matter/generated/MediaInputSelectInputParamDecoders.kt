/*
 * Returns a one-item list holding the Int at position 0; any further items in the input are
 * ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaInputSelectInputParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val index = source[0] as Int
    return listOf(index)
  }
}
