/*
 * Builds a GroupKeyManagementClusterGroupKeySetStruct from a map. It also serves the key set write
 * decoder. The id and security policy are read as Int, and up to three epoch keys as ByteArray,
 * each paired with a start time.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class GroupKeySetStructConverter : YeeConverter<Map<String, *>, ChipStructs.GroupKeyManagementClusterGroupKeySetStruct> {
    /**
     * Start times go through Number, so an Int 5 and a Long 5 both give 5L, while null stays null.
     * The keys and Int fields have no such widening, and a wrong type throws ClassCastException.
     */
    override fun convert(source: Map<String, *>): ChipStructs.GroupKeyManagementClusterGroupKeySetStruct =
        ChipStructs.GroupKeyManagementClusterGroupKeySetStruct(
            source["groupKeySetID"] as Int?,                       /* groupKeySetID */
            source["groupKeySecurityPolicy"] as Int?,                       /* groupKeySecurityPolicy */
            source["epochKey0"] as ByteArray?,                       /* epochKey0 */
            (source["epochStartTime0"] as Number?)?.toLong(),                       /* epochStartTime0 */
            source["epochKey1"] as ByteArray?,                       /* epochKey1 */
            (source["epochStartTime1"] as Number?)?.toLong(),                       /* epochStartTime1 */
            source["epochKey2"] as ByteArray?,                       /* epochKey2 */
            (source["epochStartTime2"] as Number?)?.toLong(),                       /* epochStartTime2 */
        )
}
