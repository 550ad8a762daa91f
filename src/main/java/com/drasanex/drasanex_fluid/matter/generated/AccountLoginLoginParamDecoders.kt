/*
 * Takes the first two positional arguments as Strings, account then setup PIN, and returns them in
 * that order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccountLoginLoginParamDecoders : YeeConverter<List<*>,List<*>> {
  override fun convert(source: List<*>):List<*> {
    val tempAccount = source[0] as String
    val setupPIN = source[1] as String
    return listOf(tempAccount,setupPIN)
    }
}
