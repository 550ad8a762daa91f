/*
 * Turns a raw argument list into a one-element list holding the optional PIN code as an Optional
 * of ByteArray.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class DoorLockClusterLockDoorParamDecoders: YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        // A null first element becomes an empty Optional, while a non-ByteArray value throws
        // ClassCastException.
        val pinCodeNullable = source[0] as ByteArray?
        val pinCode = Optional.ofNullable(pinCodeNullable)
        return listOf(pinCode)
    }
}
