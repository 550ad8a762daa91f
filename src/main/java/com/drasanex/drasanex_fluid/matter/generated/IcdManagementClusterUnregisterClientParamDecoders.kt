/*
 * Returns the first argument widened to Long and the second, a nullable byte array, wrapped in an
 * Optional that is empty when null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class IcdManagementClusterUnregisterClientParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val checkInNodeID = (source[0] as Number).toLong()
        val verificationKey = source[1] as ByteArray?
        return listOf(checkInNodeID, Optional.ofNullable(verificationKey))
    }
}
