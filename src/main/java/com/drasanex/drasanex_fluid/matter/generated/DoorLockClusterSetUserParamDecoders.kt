/*
 * Casts a seven-element argument list to typed values in positional order and returns them as a
 * new list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockClusterSetUserParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        val operationType = source[0] as Int
        val userIndex = source[1] as Int
        val userName = source[2] as String
        // Only this slot accepts any Number, widened through toLong, so an Integer 42 becomes 42L.
        // Every other numeric slot must already be an Int and must not be null.
        val userUniqueId = (source[3] as Number).toLong()
        val userStatus = source[4] as Int
        val userType = source[5] as Int
        val credentialRule = source[6] as Int
        return listOf(operationType, userIndex, userName, userUniqueId, userStatus, userType, credentialRule)
    }
}
