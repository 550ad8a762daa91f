/*
 * Casts seven positional arguments for a set-user command into typed values and returns them in
 * the same order, so each output index matches its input index.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class DoorLockSetUserParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val operationType = source[0] as Int
    val userIndex = source[1] as Int
    val userName = source[2] as String
    // The unique id may arrive as any Number, such as an Int, so it is widened with toLong; a
    // direct Long cast would reject an Int.
    val userUniqueId = (source[3] as Number).toLong()
    val userStatus = source[4] as Int
    val userType = source[5] as Int
    val credentialRule = source[6] as Int

    return listOf(
      operationType,
      userIndex,
      userName,
      userUniqueId,
      userStatus,
      userType,
      credentialRule
    )
  }
}
