/*
 * Returns the first two arguments cast to Int and the third as an Optional, empty when that
 * element is null, though the element must still exist.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ScenesClusterRecallSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val groupId = source[0] as Int
    val sceneId = source[1] as Int
    val transitionTime = source[2] as Int?
    return listOf(groupId, sceneId, Optional.ofNullable(transitionTime))
  }
}
