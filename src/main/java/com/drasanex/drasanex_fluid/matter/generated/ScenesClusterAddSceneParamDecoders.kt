package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

class ScenesClusterAddSceneParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val value0 = source[0] as Int
    val value1 = source[1] as Int
    val value2 = source[2] as Int
    val value3 = source[3] as String
    // Index 4 must hold a non-null list; each map in it is converted in order, and an empty list
    // stays empty.
    val value4 = source[4] as List<Map<String, *>>
    return listOf(value0, value1, value2, value3, value4.map { ScenesClusterExtensionFieldSetConverter().convert(it) })
  }
}
