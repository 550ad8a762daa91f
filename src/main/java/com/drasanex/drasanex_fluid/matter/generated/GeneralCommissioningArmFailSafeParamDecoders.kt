/*
 * Returns the expiry seconds as an Int and the breadcrumb widened to Long, in the same order as
 * the input.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class GeneralCommissioningArmFailSafeParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val expiryLengthSeconds = source[0] as Int
    // The breadcrumb is read as Number so that an Int input is accepted, then widened.
    val breadcrumb = (source[1] as Number).toLong()
    return listOf(
      expiryLengthSeconds,
      breadcrumb,
    )
  }
}
