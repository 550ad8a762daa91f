package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OperationalCredentialsClusterRemoveFabricParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val fabricIndex = source[0] as Int
    return listOf(fabricIndex)
  }
}
