// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// a cluster callback that hands a command's outcome on to a ClusterCommandCallback.
package chip.clusterinfo;

public interface DelegatedClusterCallback {
    void setCallbackDelegate(ClusterCommandCallback callback);
}
