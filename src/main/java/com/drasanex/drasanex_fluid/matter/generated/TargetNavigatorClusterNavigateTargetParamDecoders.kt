package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class TargetNavigatorClusterNavigateTargetParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val value0 = source[0] as Int
    // The first element must be a non-null Int; a null string at index 1 becomes an empty
    // Optional.
    val value1 = source[1] as String?
    return listOf(value0, Optional.ofNullable(value1))
  }
}
