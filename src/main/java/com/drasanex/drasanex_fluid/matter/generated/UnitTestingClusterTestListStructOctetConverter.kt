/*
 * Builds UnitTestingClusterTestListStructOctet from a map, widening "member1" from any Number to
 * Long and passing "member2" through as a ByteArray; absent keys give null.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs.UnitTestingClusterTestListStructOctet
import com.drasanex.drasanex_fluid.common.YeeConverter

class UnitTestingClusterTestListStructOctetConverter : YeeConverter<Map<String, Any?>, UnitTestingClusterTestListStructOctet>  {
    override fun convert(source: Map<String, Any?>): UnitTestingClusterTestListStructOctet {
        return UnitTestingClusterTestListStructOctet(
                (source["member1"] as Number?)?.toLong(),
                source["member2"] as ByteArray?,
        )
    }
}
