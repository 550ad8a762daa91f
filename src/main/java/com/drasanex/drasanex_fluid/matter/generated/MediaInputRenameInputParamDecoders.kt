/*
 * Reads an Int index at position 0 and a String name at position 1 and returns both in order; a
 * null or wrong type throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaInputRenameInputParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val index = source[0] as Int
    val name = source[1] as String
    return listOf(index, name)
  }
}
