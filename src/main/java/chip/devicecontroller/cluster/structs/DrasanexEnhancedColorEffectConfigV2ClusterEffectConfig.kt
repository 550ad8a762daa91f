/*
 * Holds an effect configuration with optional start, end and onoff values ahead of a required mode
 * and six further optional values, and converts it to and from a TLV structure keyed by context
 * tags 0 to 9. toTlv writes the present fields in ascending tag order inside one structure.
 * fromTlv enters that structure, reads the same tags in the same order and maps each missing
 * optional to an empty Optional. Unlike DrasanexEnhancedColorEffectConfigClusterEffectStruct it
 * has no id, and mode sits at tag 3 rather than 0. The same tag number therefore names different
 * fields in the two encodings.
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
class DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig(
  val start: Optional<UInt>,
  val end: Optional<UInt>,
  val onoff: Optional<UInt>,
  val mode: UInt,
  val intensity: Optional<UInt>,
  val speed: Optional<UInt>,
  val color: Optional<List<ULong>>,
  val data: Optional<ByteArray>,
  val mixer: Optional<UInt>,
  val direction: Optional<UInt>
) {
  /**
   * Prints one tab-indented line per field; optional fields show through Optional's own toString,
   * so present and empty values read differently.
   */
  override fun toString(): String = buildString {
    append("DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig {\n")
    append("\tstart : $start\n")
    append("\tend : $end\n")
    append("\tonoff : $onoff\n")
    append("\tmode : $mode\n")
    append("\tintensity : $intensity\n")
    append("\tspeed : $speed\n")
    append("\tcolor : $color\n")
    append("\tdata : $data\n")
    append("\tmixer : $mixer\n")
    append("\tdirection : $direction\n")
    append("}\n")
  }

  /**
   * Start, end and onoff are optional and come before mode. For example, onoff 1 with mode 4 and
   * nothing else yields tag 2 = 1 followed by tag 3 = 4.
   */
  fun toTlv(tlvTag: Tag, tlvWriter: TlvWriter) {
    tlvWriter.startStructure(tlvTag)
    if (start.isPresent) {
      val optstart = start.get()
      tlvWriter.put(ContextSpecificTag(TAG_START), optstart)
    }
    if (end.isPresent) {
      val optend = end.get()
      tlvWriter.put(ContextSpecificTag(TAG_END), optend)
    }
    if (onoff.isPresent) {
      val optonoff = onoff.get()
      tlvWriter.put(ContextSpecificTag(TAG_ONOFF), optonoff)
    }
    // Mode is written whether or not the optional fields around it are present.
    tlvWriter.put(ContextSpecificTag(TAG_MODE), mode)
    if (intensity.isPresent) {
      val optintensity = intensity.get()
      tlvWriter.put(ContextSpecificTag(TAG_INTENSITY), optintensity)
    }
    if (speed.isPresent) {
      val optspeed = speed.get()
      tlvWriter.put(ContextSpecificTag(TAG_SPEED), optspeed)
    }
    // An empty list still produces an empty array, which fromTlv reads back as a present empty
    // list, not as an absent field.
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
   * Tag numbers shared by toTlv and fromTlv; the writer emits them in this ascending order, and
   * the reader expects that order.
   */
  companion object {
    private const val TAG_START = 0
    private const val TAG_END = 1
    private const val TAG_ONOFF = 2
    private const val TAG_MODE = 3
    private const val TAG_INTENSITY = 4
    private const val TAG_SPEED = 5
    private const val TAG_COLOR = 6
    private const val TAG_DATA = 7
    private const val TAG_MIXER = 8
    private const val TAG_DIRECTION = 9

    fun fromTlv(
      tlvTag: Tag,
      tlvReader: TlvReader
    ): DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig {
      // Each optional field is read only when isNextTag reports its tag, so a skipped field leaves
      // the next element for the following check.
      tlvReader.enterStructure(tlvTag)
      val start =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_START))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_START)))
        } else {
          Optional.empty<UInt>()
        }
      val end =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_END))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_END)))
        } else {
          Optional.empty<UInt>()
        }
      val onoff =
        if (tlvReader.isNextTag(ContextSpecificTag(TAG_ONOFF))) {
          Optional.of(tlvReader.getUInt(ContextSpecificTag(TAG_ONOFF)))
        } else {
          Optional.empty<UInt>()
        }
      // Mode has no presence check, so it must be the next element once any present start, end and
      // onoff are consumed; when none of them are present, tag 3 is the structure's first element.
      val mode = tlvReader.getUInt(ContextSpecificTag(TAG_MODE))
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
          // Reads ULong entries until the array ends; exitContainer then returns to the structure
          // level for the data check.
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

      // Closes the structure entered at the start, after the last optional field, before the
      // object is built.
      tlvReader.exitContainer()

      return DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig(
        start,
        end,
        onoff,
        mode,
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
