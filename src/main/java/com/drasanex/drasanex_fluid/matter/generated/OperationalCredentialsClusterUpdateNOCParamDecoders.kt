package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

/** Auto-generated. Do NOT edit. */
class OperationalCredentialsClusterUpdateNOCParamDecoders :
  YeeConverter<List<*>, List<*>> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: List<*>): List<*> {
    val nOCValue = source[0] as ByteArray
    val iCACValue = source[1] as ByteArray?
    return listOf(nOCValue, Optional.ofNullable(iCACValue))
  }
}
