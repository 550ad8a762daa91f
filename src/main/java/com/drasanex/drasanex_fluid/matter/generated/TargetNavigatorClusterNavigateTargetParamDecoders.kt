/*
 * Returns the first argument as an Int and the second, a nullable String, in an Optional. Both
 * positions must be present.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class TargetNavigatorClusterNavigateTargetParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val target = source[0] as Int
    val data = source[1] as String?
    return listOf(target, Optional.ofNullable(data))
  }
}
