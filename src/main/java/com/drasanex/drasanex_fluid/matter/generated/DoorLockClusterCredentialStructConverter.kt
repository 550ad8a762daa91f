package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs

import com.drasanex.drasanex_fluid.common.YeeConverter

// AUTO-GENERATED DO NOT EDIT
class DoorLockClusterCredentialStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DoorLockClusterCredentialStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DoorLockClusterCredentialStruct {
        return ChipStructs.DoorLockClusterCredentialStruct(
        source["credentialType"] as Int?,
        source["credentialIndex"] as Int?,
        )
    }
}
