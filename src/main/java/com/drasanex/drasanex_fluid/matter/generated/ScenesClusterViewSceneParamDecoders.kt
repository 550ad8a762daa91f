package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterViewSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    // The list must have at least two elements; any extra elements are ignored.
    val value0 = source[0] as Int
    val value1 = source[1] as Int
    return listOf(value0, value1)
  }
}
