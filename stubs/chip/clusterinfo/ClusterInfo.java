// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// one cluster of ClusterInfoMapping, with the function that makes the cluster for a device.
package chip.clusterinfo;

public class ClusterInfo {
    private final ClusterConstructor createClusterFunction;

    public ClusterInfo(ClusterConstructor createClusterFunction) {
        this.createClusterFunction = createClusterFunction;
    }

    public ClusterConstructor getCreateClusterFunction() {
        return createClusterFunction;
    }
}
