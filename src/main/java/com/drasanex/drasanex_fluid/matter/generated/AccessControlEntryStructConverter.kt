/*
 * Builds an access-control entry struct from a string-keyed map, and any missing key becomes null.
 * Subject numbers are widened to Long. Each target map goes through its own new TargetConverter.
 */
package com.drasanex.drasanex_fluid.matter.generated

import chip.devicecontroller.ChipStructs
import com.drasanex.drasanex_fluid.common.YeeConverter

class AccessControlEntryStructConverter : YeeConverter<Map<String,Any?>,ChipStructs.AccessControlClusterAccessControlEntryStruct> {
  override fun convert(source: Map<String,Any?>):ChipStructs.AccessControlClusterAccessControlEntryStruct {
    val privilege = source["privilege"] as Int?
    val authMode = source["authMode"] as Int?
    val subjects = (source["subjects"] as ArrayList<Number>?)?.map { it.toLong() }?.toCollection(ArrayList())
    val targets = (source["targets"] as ArrayList<Map<String,Any?>>?)?.map {  companyEntity ->
      val decoders = TargetConverter()
      decoders.convert(companyEntity)
    }?.toCollection(ArrayList())
    val fabricIndex = source["fabricIndex"] as Int?
    return ChipStructs.AccessControlClusterAccessControlEntryStruct(privilege,authMode,subjects,targets,fabricIndex)}
}
