/*
 * Holds one effect setting, a required mode plus seven optional values, and converts it to and
 * from a TLV structure keyed by context tags 0 to 7. toTlv writes mode and then each present
 * optional in ascending tag order inside one structure. fromTlv in the companion reads the same
 * tags in the same order and turns each absent one into an empty Optional. Both directions use the
 * shared TAG_ constants.
 */
package chip.devicecontroller.cluster.structs

import chip.devicecontroller.cluster.isNextTag
import chip.devicecontroller.cluster.getByteArray
import java.util.Optional
import matter.tlv.AnonymousTag
import matter.tlv.ContextSpecificTag
import matter.tlv.Tag
import matter.tlv.TlvReader
import matter.tlv.TlvWriter

/** Effect configuration of this cluster, encoded as a TLV structure. */
class DrasanexEnhancedColorEffectConfigClusterEffectStruct(
  val mode: UInt,
  val id: Optional<ULong>,
  val intensity: Optional<UInt>,
  val speed: Optional<UInt>,
  val color: Optional<List<ULong>>,
  val data: Optional<ByteArray>,
  val mixer: Optional<UInt>,
  val direction: Optional<UInt>
) {
  /**
   * Prints one tab-indented line per field; optional fields print through Optional's own toString,
   * so present and empty values read differently.
   */
  override fun toString(): String = buildString {
    append("DrasanexEnhancedColorEffectConfigClusterEffectStruct {\n")
    append("\tmode : $mode\n")
    append("\tid : $id\n")
    append("\tintensity : $intensity\n")
    append("\tspeed : $speed\n")
    append("\tcolor : $color\n")
    append("\tdata : $data\n")
    append("\tmixer : $mixer\n")
    append("\tdirection : $direction\n")
    append("}\n")
  }

  /**
   * Mode is always written, and an empty Optional writes nothing at all; for example mode 2 with
   * only speed 5 gives a structure holding tag 0 = 2 followed by tag 3 = 5.
   */
  fun toTlv(tlvTag: Tag, tlvWriter: TlvWriter) {
    tlvWriter.startStructure(tlvTag)
    tlvWriter.put(ContextSpecificTag(TAG_MODE), mode)
    if (id.isPresent) {
      val optid = id.get()
      tlvWriter.put(ContextSpecificTag(TAG_ID), optid)
    }
    if (intensity.isPresent) {
      val optintensity = intensity.get()
      tlvWriter.put(ContextSpecificTag(TAG_INTENSITY), optintensity)
    }
    if (speed.isPresent) {
      val optspeed = speed.get()
      tlvWriter.put(ContextSpecificTag(TAG_SPEED), optspeed)
    }
    // An empty list is still written as an empty array, which fromTlv reads back as a present
    // empty list rather than an absent field.
    if (color.isPresent) {
      val optcolor = color.get()
      tlvWriter.startArray(ContextSpecificTag(TAG_COLOR))
      for (item in optcolor.iterator()) {
        tlvWriter.put(AnonymousTag, item)
      }
      tlvWriter.endArray()
    }
    if (data.isPresent) {
      val optdata = data.get()
      tlvWriter.put(ContextSpecificTag(TAG_DATA), optdata)
    }
    if (mixer.isPresent) {
      val optmixer = mixer.get()
      tlvWriter.put(ContextSpecificTag(TAG_MIXER), optmixer)
    }
    if (direction.isPresent) {
      val optdirection = direction.get()
      tlvWriter.put(ContextSpecificTag(TAG_DIRECTION), optdirection)
    }
    tlvWriter.endStructure()
  }

  /**
   * Context tag numbers shared by toTlv and fromTlv; toTlv writes the fields in this ascending
   * order.
   */
  companion object {
    private const val TAG_MODE = 0
    private const val TAG_ID = 1
    private const val TAG_INTENSITY = 2
    private const val TAG_SPEED = 3
    private const val TAG_COLOR = 4
    private const val TAG_DATA = 5
    private const val TAG_MIXER = 6
    private const val TAG_DIRECTION = 7

    fun fromTlv(
      tlvTag: Tag,
      tlvReader: TlvReader
    ): DrasanexEnhancedColorEffectConfigClusterEffectStruct {
      // Fields are read in the order toTlv writes them, and each optional one is read only when
      // isNextTag reports its tag.
      tlvReader.enterStructure(tlvTag)
      // Mode has no presence check, so decoding relies on tag 0 being the structure's first
      // element.
      val mode = tlvReader.getUInt(ContextSpecificTag(TAG_MODE))
      val id =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_ID))) {
          Optional.of(tlvReader.getULong(ContextSpecificTag(TAG_ID)))
        } else {
          Optional.empty<ULong>()
        }
      val intensity =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_INTENSITY))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_INTENSITY)))
        } else {
          Optional.empty<UInt>()
        }
      val speed =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_SPEED))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_SPEED)))
        } else {
          Optional.empty<UInt>()
        }
      val color =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_COLOR))) {
          val tlvContainer = mutableListOf<ULong>()
          tlvReader.enterArray(ContextSpecificTag(TAG_COLOR))
          // Collects ULong entries until the array ends; exitContainer then returns to the
          // structure level so the data tag can be checked next.
          while (!tlvReader.isEndOfContainer()) {
            tlvContainer.add(tlvReader.getULong(AnonymousTag))
          }
          tlvReader.exitContainer()
          Optional.of(tlvContainer.toList())
        } else {
          Optional.empty<List<ULong>>()
        }
      val data =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_DATA))) {
          Optional.of(tlvReader.getByteArray(ContextSpecificTag(TAG_DATA)))
        } else {
          Optional.empty<ByteArray>()
        }
      val mixer =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_MIXER))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_MIXER)))
        } else {
          Optional.empty<UInt>()
        }
      val direction =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_DIRECTION))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_DIRECTION)))
        } else {
          Optional.empty<UInt>()
        }

      // Closes the structure opened by enterStructure before the struct is built from the decoded
      // values.
      tlvReader.exitContainer()

      return DrasanexEnhancedColorEffectConfigClusterEffectStruct(
        mode,
        id,
        intensity,
        speed,
        color,
        data,
        mixer,
        direction
      )
    }
  }
}
