/*
 * Decodes structAttr by casting the source to a map for SimpleStructConverter. A non-map source
 * throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** UnitTesting Attributes Decoder structAttr */
class UnitTestingClusterStructAttrDecoder : YeeConverter<Any, Any> {
    override fun convert(source: Any): Any {
        return SimpleStructConverter().convert(source as Map<String, Any?>)
    }
}
