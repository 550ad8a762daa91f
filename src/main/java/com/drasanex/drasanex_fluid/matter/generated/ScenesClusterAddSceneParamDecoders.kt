/*
 * Casts five positional arguments to their types and returns them in the same order, the fifth
 * being a list of maps.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterAddSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val groupId = source[0] as Int
    val sceneId = source[1] as Int
    val transitionTime = source[2] as Int
    val sceneName = source[3] as String
    val extensionFieldSets = source[4] as List<Map<String, *>>
    // Each map in the fifth argument becomes an extension field set struct by its own converter.
    return listOf(groupId, sceneId, transitionTime, sceneName, extensionFieldSets.map { ScenesClusterExtensionFieldSetConverter().convert(it) })
  }
}
