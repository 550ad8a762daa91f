/*
 * Decodes positional arguments, where actionID must be a non-null Int. The invokeID value goes
 * through applyIfNotNull, is widened to Long and is wrapped with Optional.ofNullable.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsClusterDisableActionParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val actionID = source[0] as Int
        val invokeID = applyIfNotNull(source[1]) { (it as Number).toLong() }

        return listOf(actionID, Optional.ofNullable(invokeID))
    }
}
