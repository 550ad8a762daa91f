/*
 * Types the positional arguments for recalling a scene: a group id, a scene id and an optional
 * transition time.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class ScenesRecallSceneParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val groupId = source[0] as Int
        val sceneId = source[1] as Int
        // Only this slot may be null, and it is wrapped so that [1, 2, null] yields [1, 2,
        // Optional.empty()].
        val transitionTime = source[2] as Int?
        return listOf(groupId, sceneId, Optional.ofNullable(transitionTime))
    }
}
