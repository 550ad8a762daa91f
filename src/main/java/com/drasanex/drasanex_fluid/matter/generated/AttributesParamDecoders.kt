/*
 * Decodes attribute values by looking up a converter under a dotted string key and returning
 * values with no registered converter unchanged. The lookup table is built once in a singleton and
 * never changes, so decode keeps no state between calls. Struct and list attributes go to the
 * converters in this package, and many keys share LongAttributeConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import com.drasanex.drasanex_fluid.matter.command.base.LongAttributeConverter

object AttributesParamDecoders {
    /**
     * Keys are matched as exact strings, so "31.0" and "31.00" are different keys. One converter
     * instance per key is shared by every decode call.
     */
    private val paramDecoders = mapOf<String, YeeConverter<Any, out Any?>>(
        "31.0" to AccessControlClusterAclDecoder(),
        "31.1" to AccessControlClusterExtensionDecoder(),
        "1292.1" to ApplicationLauncherClusterCurrentAppDecoder(),
        "30.0" to BindingClusterBindingDecoder(),
        "42.0" to OtaSoftwareUpdateRequestorClusterDefaultOTAProvidersDecoder(),
        "257.5" to LongAttributeConverter(),
        "257.35" to LongAttributeConverter(),
        "257.4" to LongAttributeConverter(),
        "48.0" to LongAttributeConverter(),
        "63.0" to GroupKeyManagementClusterGroupKeyMapDecoder(),
        "512.23" to LongAttributeConverter(),
        "4294048773.16394" to LongAttributeConverter(),
        "4294048773.16395" to LongAttributeConverter(),
        "4294048773.16402" to LongAttributeConverter(),
        "4294048773.16392" to LongAttributeConverter(),
        "4294048773.16401" to LongAttributeConverter(),
        "4294048773.16393" to LongAttributeConverter(),
        "4294048773.16404" to LongAttributeConverter(),
        "4294048773.16396" to LongAttributeConverter(),
        "4294048773.16403" to LongAttributeConverter(),
        "4294048773.16421" to UnitTestingClusterNullableStructDecoder(),
        "4294048773.37" to UnitTestingClusterStructAttrDecoder(),
        "4294048773.35" to UnitTestingClusterListNullablesAndOptionalsStructDecoder(),
        "4294048773.28" to UnitTestingClusterListStructOctetStringDecoder(),
        "4294048773.43" to UnitTestingClusterListFabricScopedDecoder(),
        "4294048773.32" to LongAttributeConverter(),
        "4294048773.12" to LongAttributeConverter(),
        "4294048773.18" to LongAttributeConverter(),
        "4294048773.11" to LongAttributeConverter(),
        "4294048773.9" to LongAttributeConverter(),
        "4294048773.20" to LongAttributeConverter(),
        "4294048773.10" to LongAttributeConverter(),
        "4294048773.17" to LongAttributeConverter(),
        "4294048773.8" to LongAttributeConverter(),
        "4294048773.19" to LongAttributeConverter(),
        "320011268.319946752" to LongAttributeConverter(),
        "65.0" to UserLabelClusterLabelListDecoder(),
    )

    fun decode(key: String, source: Any?): Any? {
        // Returning early means no converter ever receives null, which fits their non-null Any
        // parameter.
        if (source == null) {
            return null
        }
        // An unregistered key passes the value through unchanged. For example, key "6.0" with a
        // Boolean returns that Boolean.
        val converter = paramDecoders[key] ?: return source // No converter: return original value

        // For key "30.0" with a list of maps, the result is an ArrayList of
        // BindingClusterTargetStruct. A value of the wrong shape throws a cast exception to the
        // caller.
        return converter.convert(source)
    }

}
