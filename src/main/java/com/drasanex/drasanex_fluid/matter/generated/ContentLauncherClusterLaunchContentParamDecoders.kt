package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

import java.util.Optional

// AUTO-GENERATED DO NOT EDIT
class ContentLauncherClusterLaunchContentParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
        ContentLauncherClusterContentSearchStructConverter().convert(source[0] as Map<String, Any?>),
        source[1] as Boolean,
        Optional.ofNullable(source[2] as String?),
        )
    }
}
