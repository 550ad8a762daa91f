package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** UnitTesting Attributes Decoder nullableStruct */
class UnitTestingClusterNullableStructDecoder : YeeConverter<Any, Any> {
    /**
     * Only the Map type is checked; key and value types are erased at runtime.
     */
    override fun convert(source: Any): Any {
        // A null value never gets here (AttributesParamDecoders.decode returns it as is).
        return SimpleStructConverter().convert(source as Map<String, Any?>)
    }
}
