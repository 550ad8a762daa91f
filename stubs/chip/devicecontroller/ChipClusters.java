// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the cluster objects the app calls commands and attribute writes on by reflection. No cluster is
// simulated yet; each one extends BaseChipCluster.
package chip.devicecontroller;

public class ChipClusters {
    /** The outcome of a command or write that answers no values. */
    public interface DefaultClusterCallback {
        void onSuccess();

        void onError(Exception error);
    }

    public abstract static class BaseChipCluster {
        protected final long devicePtr;
        protected final int endpointId;

        protected BaseChipCluster(long devicePtr, int endpointId) {
            this.devicePtr = devicePtr;
            this.endpointId = endpointId;
        }
    }
}
