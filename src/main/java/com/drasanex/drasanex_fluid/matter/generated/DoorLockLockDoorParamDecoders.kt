/*
 * Wraps the first positional argument, a nullable byte array, in Optional and returns it in a
 * one-element list. A null value gives Optional.empty().
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DoorLockLockDoorParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val pinCode = Optional.ofNullable(source[0] as ByteArray?) // OctetString

        return listOf(
            pinCode
        )
    }
}
