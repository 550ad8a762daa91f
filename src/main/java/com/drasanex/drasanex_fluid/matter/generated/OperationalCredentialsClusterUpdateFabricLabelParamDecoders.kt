package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OperationalCredentialsClusterUpdateFabricLabelParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val label = source[0] as String
    return listOf(label)
  }
}
