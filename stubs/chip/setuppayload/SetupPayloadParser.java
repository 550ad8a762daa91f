// Stand-in for the Matter controller library (chip.setuppayload), written from the app's callers:
// parses Matter QR codes ("MT:" + base-38) and manual pairing codes (Verhoeff check digit), and
// makes the 11-digit manual code for an opened commissioning window.
package chip.setuppayload;

/**
 * Parses QR and manual codes in Java: base-38 text becomes bytes, then least-significant-first bit
 * fields, and manual codes are checked with a Verhoeff table filled when the class loads; the
 * library does this parsing in native code.
 */
public class SetupPayloadParser {
    private static final String BASE38 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-.";
    private static final String PREFIX = "MT:";
    /** Bits of the QR payload up to and including the padding. */
    private static final int QR_BYTES = 11;

    public static class SetupPayloadException extends Exception {
        public SetupPayloadException(String message) {
            super(message);
        }
    }

    public SetupPayload parseQrCode(String qrCode) throws SetupPayloadException {
        if (qrCode == null || !qrCode.startsWith(PREFIX)) {
            throw new SetupPayloadException("QR code does not start with " + PREFIX);
        }
        byte[] bytes = base38Decode(qrCode.substring(PREFIX.length()));
        if (bytes.length < QR_BYTES) {
            throw new SetupPayloadException("QR payload too short: " + bytes.length + " bytes");
        }
        BitReader bits = new BitReader(bytes);
        SetupPayload payload = new SetupPayload();
        payload.version = (int) bits.read(3);
        payload.vendorId = (int) bits.read(16);
        payload.productId = (int) bits.read(16);
        payload.commissioningFlow = (int) bits.read(2);
        payload.discoveryCapabilities = (int) bits.read(8);
        payload.discriminator = (int) bits.read(12);
        payload.hasShortDiscriminator = false;
        // Reading stops after the PIN, so the padding and any TLV extension data that follow are
        // ignored here, whereas the library also parses the optional TLV data into the payload.
        payload.setupPinCode = bits.read(27);
        return payload;
    }

    public SetupPayload parseManualEntryCode(String manualCode) throws SetupPayloadException {
        if (manualCode == null) {
            throw new SetupPayloadException("manual code is null");
        }
        String digits = manualCode.replace("-", "").replace(" ", "");
        if (digits.length() != 11 && digits.length() != 21) {
            throw new SetupPayloadException("manual code must have 11 or 21 digits");
        }
        for (int i = 0; i < digits.length(); i++) {
            if (digits.charAt(i) < '0' || digits.charAt(i) > '9') {
                throw new SetupPayloadException("manual code has a non-digit");
            }
        }
        if (verhoeff(digits) != 0) {
            throw new SetupPayloadException("manual code check digit is wrong");
        }
        int first = digits.charAt(0) - '0';
        boolean hasVidPid = (first & 4) != 0;
        if (first > 7 || hasVidPid != (digits.length() == 21)) {
            throw new SetupPayloadException("manual code first digit does not match its length");
        }
        long chunk2 = Long.parseLong(digits.substring(1, 6));
        long chunk3 = Long.parseLong(digits.substring(6, 10));
        if (chunk2 >= (1 << 16) || chunk3 >= (1 << 13)) {
            throw new SetupPayloadException("manual code value out of range");
        }
        SetupPayload payload = new SetupPayload();
        payload.discriminator = ((first & 3) << 2) | (int) (chunk2 >> 14);
        payload.hasShortDiscriminator = true;
        payload.setupPinCode = (chunk3 << 14) | (chunk2 & 0x3FFF);
        if (hasVidPid) {
            payload.vendorId = Integer.parseInt(digits.substring(10, 15));
            payload.productId = Integer.parseInt(digits.substring(15, 20));
        }
        return payload;
    }

    /** The 11-digit manual code for a 12-bit discriminator (its upper 4 bits are used) and PIN. */
    public static String manualEntryCode(int discriminator, long setupPinCode) {
        int shortDiscriminator = (discriminator >> 8) & 0xF;
        long chunk2 = ((long) (shortDiscriminator & 3) << 14) | (setupPinCode & 0x3FFF);
        long chunk3 = (setupPinCode >> 14) & 0x1FFF;
        String code = String.format(java.util.Locale.ROOT, "%d%05d%04d", shortDiscriminator >> 2, chunk2, chunk3);
        return code + checkDigit(code);
    }

    private static byte[] base38Decode(String text) throws SetupPayloadException {
        int rest = text.length() % 5;
        if (rest == 1 || rest == 3) {
            throw new SetupPayloadException("QR payload has a wrong length");
        }
        int restBytes = rest == 4 ? 2 : rest == 2 ? 1 : 0;
        byte[] out = new byte[text.length() / 5 * 3 + restBytes];
        int o = 0;
        for (int start = 0; start < text.length(); start += 5) {
            int chars = Math.min(5, text.length() - start);
            int count = chars == 5 ? 3 : chars == 4 ? 2 : 1;
            long value = 0;
            for (int i = chars - 1; i >= 0; i--) {
                int digit = BASE38.indexOf(text.charAt(start + i));
                if (digit < 0) {
                    throw new SetupPayloadException("QR payload has a bad character");
                }
                value = value * 38 + digit;
            }
            if (value >= 1L << (8 * count)) {
                throw new SetupPayloadException("QR payload chunk out of range");
            }
            for (int i = 0; i < count; i++) {
                out[o++] = (byte) (value >> (8 * i));
            }
        }
        return out;
    }

    /** Reads little-endian bit fields, least significant bit first. */
    private static final class BitReader {
        private final byte[] bytes;
        private int position;

        BitReader(byte[] bytes) {
            this.bytes = bytes;
        }

        long read(int count) {
            long value = 0;
            for (int i = 0; i < count; i++, position++) {
                int bit = (bytes[position / 8] >> (position % 8)) & 1;
                value |= (long) bit << i;
            }
            return value;
        }
    }

    private static final int[][] D = new int[10][10];
    private static final int[][] P = new int[8][10];
    private static final int[] INV = {0, 4, 3, 2, 1, 5, 6, 7, 8, 9};

    static {
        // Dihedral group D5 multiplication, and the permutation (1 5 8 9 4 2 7 0)(3 6) powers.
        for (int a = 0; a < 10; a++) {
            for (int b = 0; b < 10; b++) {
                if (a < 5) {
                    D[a][b] = b < 5 ? (a + b) % 5 : 5 + (b - 5 + a) % 5;
                } else {
                    D[a][b] = b < 5 ? 5 + (a - 5 - b + 5) % 5 : (a - b + 5) % 5;
                }
            }
        }
        int[] p1 = {1, 5, 7, 6, 2, 8, 3, 0, 9, 4};
        for (int j = 0; j < 10; j++) {
            P[0][j] = j;
        }
        for (int i = 1; i < 8; i++) {
            for (int j = 0; j < 10; j++) {
                P[i][j] = P[i - 1][p1[j]];
            }
        }
    }

    /** Verhoeff checksum over all digits; 0 when the last digit is a right check digit. */
    private static int verhoeff(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            c = D[c][P[i % 8][digits.charAt(digits.length() - 1 - i) - '0']];
        }
        return c;
    }

    private static char checkDigit(String digits) {
        return (char) ('0' + INV[verhoeff(digits + "0")]);
    }
}
