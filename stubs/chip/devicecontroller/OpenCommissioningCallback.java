// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the answer to opening a device's commissioning window.
package chip.devicecontroller;

public interface OpenCommissioningCallback {
    void onError(int status, long deviceId);

    void onSuccess(long deviceId, String manualPairingCode, String qrCode);
}
