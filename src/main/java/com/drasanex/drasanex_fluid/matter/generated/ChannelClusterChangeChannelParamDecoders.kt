/*
 * Casts the ChangeChannel parameter into a one-element list holding the match String.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// Channel op ChangeChannel
class ChannelClusterChangeChannelParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // A null or non-String element throws.
        return listOf(
            //match
            source[0] as String //CharString
        )
    }
}
