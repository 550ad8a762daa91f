// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: an endpoint's part of a report, cluster id to cluster state.
package chip.devicecontroller.model;

import java.util.Map;

public class EndpointState {
    private final Map<Long, ClusterState> clusterStates;

    public EndpointState(Map<Long, ClusterState> clusterStates) {
        this.clusterStates = clusterStates;
    }

    public Map<Long, ClusterState> getClusterStates() {
        return clusterStates;
    }
}
