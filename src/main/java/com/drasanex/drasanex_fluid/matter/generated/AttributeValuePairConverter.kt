/*
 * Builds a ScenesClusterAttributeValuePair: attributeID accepts any Number, widened to Long inside
 * an Optional, and attributeValue passes through as a list whose elements the cast does not check.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

class AttributeValuePairConverter : YeeConverter<Map<String, Any?>, ChipStructs.ScenesClusterAttributeValuePair> {
    override fun convert(source: Map<String, Any?>): ChipStructs.ScenesClusterAttributeValuePair {
        return ChipStructs.ScenesClusterAttributeValuePair(
            Optional.ofNullable((source["attributeID"] as Number?)?.toLong()),
            source["attributeValue"] as ArrayList<Long>?
        )
    }
}
