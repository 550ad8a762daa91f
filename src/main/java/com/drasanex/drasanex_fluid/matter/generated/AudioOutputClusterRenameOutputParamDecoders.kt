/*
 * Casts the RenameOutput parameters into a list holding an Int index and a String name.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// AudioOutput op RenameOutput
class AudioOutputClusterRenameOutputParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        // Both elements must be present and non-null.
        return listOf(
            //index
            source[0] as Int,
            //name
            source[1] as String //CharString
        )
    }
}
