/*
 * Builds a door-lock credential struct from the map's "credentialType" and "credentialIndex"
 * entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class CredentialStructConverter : YeeConverter<Map<String, Any?>, ChipStructs.DoorLockClusterCredentialStruct> {
    override fun convert(source: Map<String, Any?>): ChipStructs.DoorLockClusterCredentialStruct {
        // Both casts are nullable, so an absent key passes null to the struct. A present value
        // that is not an Int throws.
        val credentialType = source["credentialType"] as Int?
        val credentialIndex = source["credentialIndex"] as Int?

        return ChipStructs.DoorLockClusterCredentialStruct(
            credentialType,
            credentialIndex
        )
    }
}
