// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the controller's operational key pair, which the app keeps.
package chip.devicecontroller;

public interface KeypairDelegate {
    /** The public key as an uncompressed P-256 point: 0x04, X, Y (65 bytes). */
    byte[] getPublicKey();
}
