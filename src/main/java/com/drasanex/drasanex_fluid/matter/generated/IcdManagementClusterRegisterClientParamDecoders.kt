/*
 * Reads four positional arguments (two numeric identifiers as Long, then a required key and an
 * optional verification key as byte arrays) and returns them in order.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class IcdManagementClusterRegisterClientParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val checkInNodeID = (source[0] as Number).toLong()
        val monitoredSubject = (source[1] as Number).toLong()
        val key = source[2] as ByteArray
        // Only this entry may be null; it is wrapped in an Optional, which is empty when the value
        // is null.
        val verificationKey = source[3] as ByteArray?
        return listOf(checkInNodeID, monitoredSubject, key, Optional.ofNullable(verificationKey))
    }
}
