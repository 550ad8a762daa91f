/*
 * Returns the first two argument list elements, each cast to a non-null Int, in a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterStoreSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val groupId = source[0] as Int
    val sceneId = source[1] as Int
    return listOf(groupId, sceneId)
  }
}
