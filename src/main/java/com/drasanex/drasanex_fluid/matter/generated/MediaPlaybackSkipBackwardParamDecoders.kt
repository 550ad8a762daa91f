/*
 * Widens the first argument to Long via Number, so an Int 5000 becomes 5000L, and returns it as
 * the only list item.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackSkipBackwardParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val deltaPositionMilliseconds = (source[0] as Number).toLong()
    return listOf(deltaPositionMilliseconds)
  }
}
