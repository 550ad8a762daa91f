/*
 * Decodes the change-to-mode argument list into a one-element list that holds the new mode.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ModeSelectClusterChangeToModeParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    // The value must already be a boxed Int, because a Long or other Number throws
    // ClassCastException.
    val newMode: Int = source[0] as Int
    return listOf(newMode)
  }
}
