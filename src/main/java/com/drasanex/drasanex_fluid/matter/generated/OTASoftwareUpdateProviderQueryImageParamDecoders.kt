/*
 * Unpacks eight positional arguments for an OTA image query, returning them in order with the
 * first four as given and the last four wrapped in Optionals.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class OTASoftwareUpdateProviderQueryImageParamDecoders : YeeConverter<List<Any?>, List<Any?>> {
  override fun convert(source: List<Any?>): List<Any?> = run {
    val vendorID = source[0] as Int
    val productID = source[1] as Int
    // Accepts any Number, so an Int 3 becomes 3L; a null here throws, since the cast is non-null.
    val softwareVersion = (source[2] as Number).toLong()
    val protocolsSupported = source[3] as List<Int>
    val hardwareVersion = source[4] as Int?
    val location = source[5] as String?
    val requestorCanConsent = source[6] as Boolean?
    val metadataForProvider = source[7] as ByteArray?

    listOf(
      vendorID,
      productID,
      softwareVersion,
      protocolsSupported,
      Optional.ofNullable(hardwareVersion),
      Optional.ofNullable(location),
      Optional.ofNullable(requestorCanConsent),
      Optional.ofNullable(metadataForProvider)
    )
  }
}
