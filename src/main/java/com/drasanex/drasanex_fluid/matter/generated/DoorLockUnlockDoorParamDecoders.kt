/*
 * Wraps the possibly null first argument in an Optional, so a null PIN becomes Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DoorLockUnlockDoorParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    return listOf(Optional.ofNullable(source[0] as ByteArray?))
  }
}
