package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class OtaSoftwareUpdateProviderClusterQueryImageParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val vendorID = source[0] as Int
    val productID = source[1] as Int
    val softwareVersion = (source[2] as Number).toLong()
    val protocolsSupported = source[3] as List<Int>
    val hardwareVersion = source[4] as Int?
    val location = source[5] as String?
    val requestorCanConsent = source[6] as Boolean?
    val metadataForProvider = source[7] as ByteArray?
    return listOf(vendorID, productID, softwareVersion, protocolsSupported, Optional.ofNullable(hardwareVersion), Optional.ofNullable(location), Optional.ofNullable(requestorCanConsent), Optional.ofNullable(metadataForProvider))
  }
}
