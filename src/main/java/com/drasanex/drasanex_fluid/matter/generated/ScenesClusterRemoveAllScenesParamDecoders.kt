/*
 * Puts the first argument list element, cast to a non-null Int, into a new one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterRemoveAllScenesParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val groupId = source[0] as Int
    return listOf(groupId)
  }
}
