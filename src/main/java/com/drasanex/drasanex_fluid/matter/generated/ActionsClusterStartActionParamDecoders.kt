/*
 * Decodes positional arguments: actionID must be a non-null Int, and invokeID is widened to Long
 * (an Integer 9 becomes 9L) and wrapped in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterStartActionParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }

        return listOf(actionID, Optional.ofNullable(invokeID))
    }
}
