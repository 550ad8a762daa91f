// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers.
package chip.devicecontroller;

public interface ResubscriptionAttemptCallback {
    void onResubscriptionAttempt(long terminationCause, long nextResubscribeIntervalMsec);
}
