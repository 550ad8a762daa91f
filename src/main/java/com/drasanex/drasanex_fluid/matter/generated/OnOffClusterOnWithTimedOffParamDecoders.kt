/*
 * Decodes the on-with-timed-off arguments into three Ints in fixed order: the control, the on time
 * and the off-wait time.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OnOffClusterOnWithTimedOffParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val onOffControl: Int = source[0] as Int
    val onTime: Int = source[1] as Int
    // Every element must be a boxed Int, and none of them is optional.
    val offWaitTime: Int = source[2] as Int
    return listOf(onOffControl, onTime, offWaitTime)
  }
}
