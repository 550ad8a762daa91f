/*
 * Widens the first argument to Long through Number, so Int or Long input both work, and returns it
 * alone in a list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackSeekParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val position = (source[0] as Number).toLong()
    return listOf(position)
  }
}
