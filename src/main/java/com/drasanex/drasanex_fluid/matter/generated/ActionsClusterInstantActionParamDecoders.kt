/*
 * Decodes positional arguments, which need at least two entries or an IndexOutOfBoundsException is
 * thrown. It returns the Int actionID and an Optional invokeID widened to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterInstantActionParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }

        return listOf(actionID, Optional.ofNullable(invokeID))
    }
}
