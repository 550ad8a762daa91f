/*
 * Returns the first positional argument cast to a non-null String as a one-element list; any later
 * entries are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsUpdateFabricLabelParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val label = source[0] as String

    listOf(
      label
    )
  }
}
