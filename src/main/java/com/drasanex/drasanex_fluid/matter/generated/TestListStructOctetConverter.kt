/*
 * Builds the unit-testing list struct octet from a map's member1 and member2 entries.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UnitTestingClusterTestListStructOctet

import com.drasanex.drasanex_fluid.common.YeeConverter

class TestListStructOctetConverter : YeeConverter<Map<String, Any?>, UnitTestingClusterTestListStructOctet> {
    override fun convert(source: Map<String, Any?>): UnitTestingClusterTestListStructOctet {
        // member1 accepts any Number and is converted to Long, for example an Int 7 becomes 7L.
        // member2 must be a ByteArray or absent.
        val member1 = source["member1"] as Number?
        val member2 = source["member2"] as ByteArray?
        return UnitTestingClusterTestListStructOctet(
            member1?.toLong(),
            member2
        )
    }
}
