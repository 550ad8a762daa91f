/*
 * Unpacks five positional arguments in order; only the fourth, nullable metadata, is wrapped in an
 * Optional.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OTASoftwareUpdateRequestorAnnounceOTAProviderParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    // Any Number is widened to Long, so an Int node ID 7 becomes 7L; null throws.
    val providerNodeID = (source[0] as Number).toLong()
    val vendorID = source[1] as Int
    val announcementReason = source[2] as Int
    val metadataForNode = source[3] as ByteArray?
    val endpoint = source[4] as Int

    listOf(
      providerNodeID,
      vendorID,
      announcementReason,
      Optional.ofNullable(metadataForNode),
      endpoint
    )
  }
}
