/*
 * Decodes positional arguments into an Int actionID and an Optional invokeID widened to Long. The
 * Optional is empty when applyIfNotNull gives null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterStopActionParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }

        return listOf(actionID, Optional.ofNullable(invokeID))
    }
}
