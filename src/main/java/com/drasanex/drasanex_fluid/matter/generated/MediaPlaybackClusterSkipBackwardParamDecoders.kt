/*
 * Decodes the skip-backward argument list into a one-element list that holds the millisecond delta
 * as a Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackClusterSkipBackwardParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // Only index 0 is read, so any extra elements are ignored.
    val deltaPositionMilliseconds: Long = (source[0] as Number).toLong()
    return listOf(deltaPositionMilliseconds)
  }
}
