/*
 * Casts the ChangeChannelByNumber parameters into a list of two Ints, major then minor.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// Channel op ChangeChannelByNumber
class ChannelClusterChangeChannelByNumberParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // Both elements must be present and non-null.
        return listOf(
            //majorNumber
            source[0] as Int,
            //minorNumber
            source[1] as Int
        )
    }
}
