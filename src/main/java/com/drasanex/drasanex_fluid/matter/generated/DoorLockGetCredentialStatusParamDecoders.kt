/*
 * Turns the single positional argument, a map, into a credential struct through
 * CredentialStructConverter and returns it in a one-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockGetCredentialStatusParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val credential = CredentialStructConverter().convert(source[0] as Map<String, *>) // CredentialStruct

        return listOf(
            credential
        )
    }
}
