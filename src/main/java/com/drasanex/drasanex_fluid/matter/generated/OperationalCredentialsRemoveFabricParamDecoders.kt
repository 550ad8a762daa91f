/*
 * Returns the first positional argument cast to a non-null Int as a one-element list; extra
 * entries are ignored.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OperationalCredentialsRemoveFabricParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val fabricIndex = source[0] as Int

    listOf(
      fabricIndex
    )
  }
}
