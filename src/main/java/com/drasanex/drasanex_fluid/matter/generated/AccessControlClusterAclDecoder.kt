/*
 * Casts the source to a list of maps and converts each one into an access-control entry struct,
 * returning them in a new ArrayList.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlClusterAclDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        return ArrayList((source as List<Any?>).map { entry ->
            AccessControlClusterAccessControlEntryStructConverter().convert(entry as Map<String, Any?>)
        })
    }
}
