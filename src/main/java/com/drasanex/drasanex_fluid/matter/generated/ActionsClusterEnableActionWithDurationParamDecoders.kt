/*
 * Decodes three positional arguments: an Int actionID, an invokeID widened to Long inside an
 * Optional, and a duration that must be a non-null Number, converted to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterEnableActionWithDurationParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }
        val duration = (source[2] as Number).toLong()

        return listOf(actionID, Optional.ofNullable(invokeID), duration)
    }
}
