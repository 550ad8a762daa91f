package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

// AUTO-GENERATED DO NOT EDIT
class DoorLockClusterClearCredentialParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
    override fun convert(source: List<Any?>): List<Any?> {
        return listOf(
        DoorLockClusterCredentialStructConverter().convert(source[0] as Map<String, Any?>),
        )
    }
}
