package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class OtaSoftwareUpdateRequestorClusterAnnounceOTAProviderParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val providerNodeId = (source[0] as Number).toLong()
    val vendorId = source[1] as Int
    val announcementReason = source[2] as Int
    val metadataForNode = source[3] as ByteArray?
    val endpoint = source[4] as Int
    return listOf(providerNodeId, vendorId, announcementReason, Optional.ofNullable(metadataForNode), endpoint)
  }
}
