package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class RvcCleanModeClusterChangeToModeParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val newMode = source[0] as Int
    return listOf(newMode)
  }
}
