/*
 * Checks that the group id and scene id in the first two slots are non-null Ints and returns them
 * in that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesRemoveSceneParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val groupId = source[0] as Int
        val sceneId = source[1] as Int
        return listOf(groupId, sceneId)
    }
}
