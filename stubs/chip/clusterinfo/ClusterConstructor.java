// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// makes a cluster object for a connected device's endpoint.
package chip.clusterinfo;

import chip.devicecontroller.ChipClusters;

public interface ClusterConstructor {
    ChipClusters.BaseChipCluster create(Long devicePtr, int endpointId);
}
