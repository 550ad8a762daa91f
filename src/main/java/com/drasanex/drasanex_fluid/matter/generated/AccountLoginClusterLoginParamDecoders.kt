/*
 * Unpacks two positional arguments, the account identifier and the setup PIN. Both must be
 * non-null Strings, and they are returned in the same order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccountLoginClusterLoginParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val tempAccountIdentifier = source[0] as String
        val setupPIN = source[1] as String

        return listOf(tempAccountIdentifier, setupPIN)
    }
}
