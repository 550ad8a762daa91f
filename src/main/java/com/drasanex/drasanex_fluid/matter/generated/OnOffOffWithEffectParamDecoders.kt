/*
 * Casts two positional arguments to Int and returns them in the same order; a missing index or
 * non-Int value throws.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class OnOffOffWithEffectParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val effectIdentifier = source[0] as Int
    val effectVariant = source[1] as Int

    listOf(
      effectIdentifier,
      effectVariant
    )
  }
}
