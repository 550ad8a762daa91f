/*
 * Holds two unsigned 64-bit ids and converts them to and from a Matter TLV structure. toTlv writes
 * effectId under context tag 0 and customId under tag 1. fromTlv reads them back in that same
 * order, so the two methods and the tag constants must stay matched.
 */
package chip.devicecontroller.cluster.structs

import matter.tlv.ContextSpecificTag
import matter.tlv.Tag
import matter.tlv.TlvReader
import matter.tlv.TlvWriter

class DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot (
  val effectId: ULong,
  val customId: ULong
) {
  override fun toString(): String = buildString {
    append("DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot {\n")
    append("\teffectId : $effectId\n")
    append("\tcustomId : $customId\n")
    append("}\n")
  }

  fun toTlv(tlvTag: Tag, tlvWriter: TlvWriter) {
    tlvWriter.apply {
      startStructure(tlvTag)
      put(ContextSpecificTag(TAG_EFFECT_ID), effectId)
      put(ContextSpecificTag(TAG_CUSTOM_ID), customId)
      endStructure()
    }
  }

  companion object {
    private const val TAG_EFFECT_ID = 0
    private const val TAG_CUSTOM_ID = 1

    fun fromTlv(tlvTag: Tag, tlvReader: TlvReader): DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot {
      tlvReader.enterStructure(tlvTag)
      // Both fields are read as required, in tag order 0 then 1, mirroring the write order in
      // toTlv.
      val effectId = tlvReader.getULong(ContextSpecificTag(TAG_EFFECT_ID))
      val customId = tlvReader.getULong(ContextSpecificTag(TAG_CUSTOM_ID))

      tlvReader.exitContainer()

      return DrasanexEnhancedColorEffectConfigV2ClusterEffectSnapshot(effectId, customId)
    }
  }
}
