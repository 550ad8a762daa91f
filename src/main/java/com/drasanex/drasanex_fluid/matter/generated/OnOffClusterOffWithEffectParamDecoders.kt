/*
 * Decodes the off-with-effect arguments into two Ints: the effect identifier followed by its
 * variant.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OnOffClusterOffWithEffectParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> {
    val effectIdentifier: Int = source[0] as Int
    // Both elements are required. A null, a Long or a missing index throws an exception.
    val effectVariant: Int = source[1] as Int
    return listOf(effectIdentifier, effectVariant)
  }
}
