/*
 * Needs three positional entries: an Int action ID, an optional invoke ID wrapped in Optional
 * after widening to Long, and a required duration widened to Long.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsEnableActionWithDurationParamDecoders : YeeConverter<List<*>,List<*>> {
  override fun convert(source: List<*>):List<*> {
    val actionID = source[0] as Int
    val invokeID = (source[1] as Number?)?.toLong()
    val duration = (source[2] as Number).toLong()
    return listOf(actionID, Optional.ofNullable(invokeID),duration)
    }
}
