package chip.setuppayload

import matter.tlv.AnonymousTag
import matter.tlv.TlvWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SetupPayloadParserTest {
    private val parser = SetupPayloadParser()

    @Test
    fun qrCodeFromTheSpec() {
        val p = parser.parseQrCode("MT:Y.K9042C00KA0648G00")
        assertEquals(listOf(0, 0xFFF1, 0x8000, 0, 2, 3840, 20202021L, false),
            listOf(p.version, p.vendorId, p.productId, p.commissioningFlow, p.discoveryCapabilities,
                p.discriminator, p.setupPinCode, p.hasShortDiscriminator))
    }

    @Test
    fun manualCodesBothWays() {
        for (code in listOf("34970112332", "3497-011-2332")) {
            val p = parser.parseManualEntryCode(code)
            assertEquals(listOf(15, true, 20202021L, 0, 0),
                listOf(p.discriminator, p.hasShortDiscriminator, p.setupPinCode, p.vendorId, p.productId))
        }
        val long = parser.parseManualEntryCode("749701123365521327694")
        assertEquals(listOf<Any>(15, 20202021L, 0xFFF1, 0x8001),
            listOf(long.discriminator, long.setupPinCode, long.vendorId, long.productId))
        assertEquals("34970112332", SetupPayloadParser.manualEntryCode(3840, 20202021))
    }

    @Test
    fun badCodesThrow() {
        for (code in listOf("34970112331", "3497011233", "74970112332")) {
            assertThrows(code, SetupPayloadParser.SetupPayloadException::class.java) { parser.parseManualEntryCode(code) }
        }
        for (code in listOf("XT:Y.K9042C00KA0648G00", "MT:Y.K9042C00KA0648G0", "MT:y.K9042C00KA0648G00", "MT:Y.K9042C00")) {
            assertThrows(code, SetupPayloadParser.SetupPayloadException::class.java) { parser.parseQrCode(code) }
        }
    }

    @Test
    fun emptyAnonymousStructureTlv() {
        val writer = TlvWriter()
        writer.startStructure(AnonymousTag)
        writer.endStructure()
        assertArrayEquals(byteArrayOf(0x15, 0x18), writer.getEncoded())
    }
}
