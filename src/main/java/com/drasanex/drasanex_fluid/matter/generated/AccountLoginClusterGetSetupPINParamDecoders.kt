/*
 * Unpacks a positional argument list whose first element must be a non-null String, and returns it
 * alone in a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccountLoginClusterGetSetupPINParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val tempAccountIdentifier = source[0] as String

        return listOf(tempAccountIdentifier)
    }
}
