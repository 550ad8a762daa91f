/*
 * Returns the action ID, which must be an Int, and the invoke ID widened to Long and wrapped in
 * Optional. The Optional is empty when the invoke ID is null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ActionsInstantActionParamDecoders : YeeConverter<List<*>,List<*>> {
  override fun convert(source: List<*>):List<*> {
    val actionID = source[0] as Int
    val invokeID = (source[1] as Number?)?.toLong()
    return listOf(actionID, Optional.ofNullable(invokeID))
    }
}
