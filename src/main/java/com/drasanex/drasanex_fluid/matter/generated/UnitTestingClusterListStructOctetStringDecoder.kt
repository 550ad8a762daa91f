/*
 * Decodes a list attribute by casting each element to a map and converting it with a fresh
 * UnitTestingClusterTestListStructOctetConverter. A non-list source throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** UnitTesting Attributes Decoder listStructOctetString */
class UnitTestingClusterListStructOctetStringDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        return ArrayList((source as List<*>).map { item ->
            UnitTestingClusterTestListStructOctetConverter().convert(item as Map<String, Any?>)
        })
    }
}
