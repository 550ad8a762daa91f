/*
 * Turns the positional arguments for adding a scene into typed values. Each extension field set
 * map goes through ExtensionFieldSetConverter, and the input order is kept.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesAddSceneParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // The list needs at least five entries in this order, and none may be null. A short list
        // or a null slot makes the call fail.
        val groupId = source[0] as Int
        val sceneId = source[1] as Int
        val transitionTime = source[2] as Int
        val sceneName = source[3] as String
        val extensionFieldSets = (source[4] as List<Map<String, Any?>>).map { item ->
            ExtensionFieldSetConverter().convert(item)
        }
        return listOf(groupId, sceneId, transitionTime, sceneName, extensionFieldSets)
    }
}
