/*
 * Wraps the nullable PIN-code argument at index 0 in an Optional and returns it as a one-element
 * list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DoorLockClusterUnlockDoorParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // When the PIN code is null the result is Optional.empty(), not a null element in the
        // list.
        val pinCodeNullable = source[0] as ByteArray?
        val pinCode = Optional.ofNullable(pinCodeNullable)
        return listOf(pinCode)
    }
}
