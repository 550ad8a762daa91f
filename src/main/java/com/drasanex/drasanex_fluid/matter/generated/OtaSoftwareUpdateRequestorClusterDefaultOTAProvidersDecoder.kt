package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/** Auto-generated. Do NOT edit. */
class OtaSoftwareUpdateRequestorClusterDefaultOTAProvidersDecoder :
  YeeConverter<Any, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun convert(source: Any): Any {
    return ArrayList((source as List<*>).map { item ->
      OtaSoftwareUpdateRequestorClusterProviderLocationConverter().convert(item as Map<String, *>)
    })
  }
}
