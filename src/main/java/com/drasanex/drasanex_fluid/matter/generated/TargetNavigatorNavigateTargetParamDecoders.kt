/*
 * Types the two positional arguments for navigating to a target, a required Int target and
 * optional data.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class TargetNavigatorNavigateTargetParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val target = source[0] as Int
        // data may be null and becomes Optional.empty(), so ["x"] is rejected while [3, null]
        // yields [3, Optional.empty()].
        val data = source[1] as String?
        return listOf(target, Optional.ofNullable(data))
    }
}
