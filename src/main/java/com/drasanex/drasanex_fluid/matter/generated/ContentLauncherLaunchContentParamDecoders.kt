/*
 * Decodes three positional arguments: a map turned into a content-search struct, a required
 * Boolean and a nullable String.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class ContentLauncherLaunchContentParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val search = ContentSearchStructConverter().convert(source[0] as Map<String, *>) // ContentSearchStruct
        val autoPlay = source[1] as Boolean // Boolean
        // Because the cast target is String?, a null third argument does not throw and becomes
        // Optional.empty().
        val data = Optional.ofNullable(source[2] as String?)

        return listOf(
            search,
            autoPlay,
            data
        )
    }
}
