package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ScenesClusterRecallSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val value0 = source[0] as Int
    val value1 = source[1] as Int
    // The third element must be present but may be null, and a null becomes an empty Optional in
    // the result.
    val value2 = source[2] as Int?
    return listOf(value0, value1, Optional.ofNullable(value2))
  }
}
