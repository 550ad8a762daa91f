/*
 * Returns a two-element list: the timeout as an Int, then the PIN code wrapped in an Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DoorLockClusterUnlockWithTimeoutParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // The timeout must be a non-null Int, while only the PIN code at index 1 may be null.
        val timeout = source[0] as Int
        val pinCodeNullable = source[1] as ByteArray?
        val pinCode = Optional.ofNullable(pinCodeNullable)
        return listOf(timeout, pinCode)
    }
}
