/*
 * Casts the source to a list of maps and turns each one into an access-control extension struct,
 * returning them as a new ArrayList.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlClusterExtensionDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        return ArrayList((source as List<Any?>).map { extension ->
            AccessControlClusterAccessControlExtensionStructConverter().convert(extension as Map<String, Any?>)
        })
    }
}
