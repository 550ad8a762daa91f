/*
 * Decodes two required Int arguments and an optional String into a new three-element list.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class DiagnosticLogsRetrieveLogsRequestParamDecoders : YeeConverter<List<*>, List<*>> {
    override fun convert(source: List<*>): List<*> {
        val intent = source[0] as Int
        val requestedProtocol = source[1] as Int
        // A null third argument becomes Optional.empty(). A non-String value throws on the cast.
        val transferFileDesignator = Optional.ofNullable(source[2] as String?) // String

        return listOf(
            intent,
            requestedProtocol,
            transferFileDesignator
        )
    }
}
