/*
 * Copies the first argument list element, cast to a non-null Int, into a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class RvcRunModeClusterChangeToModeParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val newMode = source[0] as Int
    return listOf(newMode)
  }
}
