/*
 * Decodes three positional arguments: a required URL String and two optional values, each wrapped
 * in Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ContentLauncherLaunchURLParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val contentURL = source[0] as String // String
        val displayString = Optional.ofNullable(source[1] as String?) // String
        // A null map skips the struct converter through the safe call and gives Optional.empty().
        // A non-null map is converted first and then wrapped.
        val brandingInformation = Optional.ofNullable((source[2] as Map<String, *>?)?.let { BrandingInformationStructConverter().convert(it) }) // BrandingInformationStruct

        return listOf(
            contentURL,
            displayString,
            brandingInformation
        )
    }
}
