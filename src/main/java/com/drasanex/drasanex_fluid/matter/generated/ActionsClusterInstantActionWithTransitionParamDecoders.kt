/*
 * Decodes three positional arguments: an Int actionID and an Optional invokeID widened to Long.
 * Unlike a duration, transitionTime is not widened and must already be a non-null Int.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterInstantActionWithTransitionParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }
        val transitionTime = source[2] as Int

        return listOf(actionID, Optional.ofNullable(invokeID), transitionTime)
    }
}
