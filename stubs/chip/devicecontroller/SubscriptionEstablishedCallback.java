// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers.
package chip.devicecontroller;

public interface SubscriptionEstablishedCallback {
    void onSubscriptionEstablished(long subscriptionId);
}
