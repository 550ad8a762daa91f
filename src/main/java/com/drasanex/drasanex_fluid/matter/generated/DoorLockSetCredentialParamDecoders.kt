/*
 * Casts six positional arguments into typed values and returns them in the same order; a short
 * list, a null or a wrong type at any index throws instead of defaulting.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockSetCredentialParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val operationType = source[0] as Int
    // Slot 1 arrives as a map and is turned into a credential struct by CredentialStructConverter
    // before being passed on.
    val credential =
      CredentialStructConverter().convert(source[1] as Map<String, *>)
    val credentialData = source[2] as ByteArray
    val userIndex = source[3] as Int
    val userStatus = source[4] as Int
    val userType = source[5] as Int

    return listOf(operationType, credential, credentialData, userIndex, userStatus, userType)
  }
}
