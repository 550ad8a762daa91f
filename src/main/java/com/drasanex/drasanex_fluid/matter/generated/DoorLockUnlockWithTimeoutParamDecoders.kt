/*
 * Passes the timeout through as an Int and wraps the second argument, which may be null, in an
 * Optional, so an absent PIN becomes Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DoorLockUnlockWithTimeoutParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val unlockTimeout = source[0] as Int
    val pinCode = source[1] as ByteArray?
    return listOf(unlockTimeout, Optional.ofNullable(pinCode))
  }
}
