/*
 * Works like the backward skip: the first argument, Int or Long, is read as a Number and returned
 * as a Long in a one-item list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackSkipForwardParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val deltaPositionMilliseconds = (source[0] as Number).toLong()
    return listOf(deltaPositionMilliseconds)
  }
}
