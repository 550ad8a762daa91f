// Stand-in for the Matter controller library (matter.tlv), written from the app's callers: writes
// Matter TLV (control byte: tag form in the top 3 bits, element type in the low 5 bits).
package matter.tlv

import java.io.ByteArrayOutputStream

class TlvWriter {
    private val out = ByteArrayOutputStream()

    fun startStructure(tag: Tag) {
        when (tag) {
            AnonymousTag -> out.write(TAG_FORM_ANONYMOUS or TYPE_STRUCTURE)
        }
    }

    fun endStructure() {
        out.write(TYPE_END_OF_CONTAINER)
    }

    fun getEncoded(): ByteArray = out.toByteArray()

    private companion object {
        const val TAG_FORM_ANONYMOUS = 0 shl 5
        const val TYPE_STRUCTURE = 0x15
        const val TYPE_END_OF_CONTAINER = 0x18
    }
}
