/*
 * Converts an effect record to and from a Matter TLV structure. The record has a required id, an
 * optional custom id and a list of nested effect configs. toTlv writes context tag 0, then tag 1
 * only when customId is present, then tag 2 as an array whose elements carry anonymous tags and
 * are encoded by the config type's own toTlv. fromTlv reads the fields in the same order and uses
 * isNextTag to tell whether the optional field was written.
 */
package chip.devicecontroller.cluster.structs

import chip.devicecontroller.cluster.isNextTag
import java.util.Optional
import matter.tlv.AnonymousTag
import matter.tlv.ContextSpecificTag
import matter.tlv.Tag
import matter.tlv.TlvReader
import matter.tlv.TlvWriter

class DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct (
  val effectId: ULong,
  val customId: Optional<ULong>,
  val effectParams: List<DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig>
  ) {
  override fun toString(): String = buildString {
    append("DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct {\n")
    append("\teffectId : $effectId\n")
    append("\tcustomId : $customId\n")
    append("\teffectParams : $effectParams\n")
    append("}\n")
  }

  fun toTlv(tlvTag: Tag, tlvWriter: TlvWriter) {
    tlvWriter.apply {
      startStructure(tlvTag)
      put(ContextSpecificTag(TAG_EFFECT_ID), effectId)
      // An empty customId writes no element at all, so any reader must treat tag 1 as possibly
      // absent.
      if(customId.isPresent) {
        put(ContextSpecificTag(TAG_CUSTOM_ID), customId.get())
      }
      startArray(ContextSpecificTag(TAG_EFFECT_PARAMS))

      for (item in effectParams.iterator()) {
        item.toTlv(AnonymousTag, this)
      }
      endArray()
      endStructure()
    }
  }

  companion object {
    private const val TAG_EFFECT_ID = 0
    private const val TAG_CUSTOM_ID = 1
    private const val TAG_EFFECT_PARAMS = 2

    fun fromTlv(tlvTag: Tag, tlvReader: TlvReader): DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct {
      tlvReader.enterStructure(tlvTag)
      val effectId = tlvReader.getULong(ContextSpecificTag(TAG_EFFECT_ID))
      var customId: Optional<ULong> = Optional.empty()
      // Checks whether tag 1 comes next; if it does not, customId stays empty and reading goes
      // straight on to the array.
      if(isNextTag(tlvReader, ContextSpecificTag(TAG_CUSTOM_ID))) {
        customId = Optional.of(tlvReader.getULong(ContextSpecificTag(TAG_CUSTOM_ID)))
      }
      tlvReader.enterArray(ContextSpecificTag(TAG_EFFECT_PARAMS))
      var effectParams = buildList<DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig> {
        // Decodes configs one by one until the array ends; an empty array gives an empty list.
        while (!tlvReader.isEndOfContainer()) {
          add(DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig.fromTlv(AnonymousTag, tlvReader))
        }
      }

      // The first exit closes the effectParams array and the second closes the outer structure;
      // dropping either one leaves the reader inside a container.
      tlvReader.exitContainer()

      tlvReader.exitContainer()

      return DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct(effectId, customId, effectParams)
    }
  }
}
