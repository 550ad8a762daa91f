/*
 * Returns the level, transition time, option mask and option override as a new four-element list,
 * each cast to a non-null Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class LevelControlClusterMoveToLevelParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val level = source[0] as Int
        val transitionTime = source[1] as Int
        val optionMask = source[2] as Int
        val optionOverride = source[3] as Int
        return listOf(level, transitionTime, optionMask, optionOverride)
    }
}
