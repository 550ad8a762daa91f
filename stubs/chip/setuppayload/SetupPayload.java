// Stand-in for the Matter controller library (chip.setuppayload), written from the app's callers:
// the fields of a parsed onboarding payload. Gson turns these fields into the map Dart gets.
package chip.setuppayload;

public class SetupPayload {
    public int version;
    public int vendorId;
    public int productId;
    public int commissioningFlow;
    /** Bit mask: 1 soft AP, 2 BLE, 4 on IP network. */
    public int discoveryCapabilities;
    /** 12 bits from a QR code; the 4-bit short form when hasShortDiscriminator. */
    public int discriminator;
    public boolean hasShortDiscriminator;
    public long setupPinCode;
}
