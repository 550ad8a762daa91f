/*
 * Casts a six-element argument list to typed values in fixed positional order and returns them as
 * a new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClusterSetCredentialParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val operationType = source[0] as Int
        // The map at index 1 is passed to DoorLockClusterCredentialStructConverter, and its result
        // takes that same slot in the output. The cast to Map is unchecked, so key types are not
        // verified here.
        val credential = DoorLockClusterCredentialStructConverter().convert(source[1] as Map<String, *>)
        // Every other slot uses a non-null cast, so a null there throws instead of passing
        // through.
        val credentialData = source[2] as ByteArray
        val userIndex = source[3] as Int
        val userStatus = source[4] as Int
        val userType = source[5] as Int
        return listOf(operationType, credential, credentialData, userIndex, userStatus, userType)
    }
}
