/*
 * Decodes the seek command's argument list into a one-element list that holds the position as a
 * Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class MediaPlaybackClusterSeekParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // Any Number type is accepted and widened to Long. A null or empty list throws an exception.
    val position: Long = (source[0] as Number).toLong()
    return listOf(position)
  }
}
