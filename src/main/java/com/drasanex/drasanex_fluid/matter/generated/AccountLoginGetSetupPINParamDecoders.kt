/*
 * Returns a one-element list holding the first positional argument, cast to String.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccountLoginGetSetupPINParamDecoders : YeeConverter<List<*>,List<*>> {
  override fun convert(source: List<*>):List<*> {
    val tempAccount = source[0] as String
    return listOf(tempAccount)
    }
}
