// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// the outcome of a cluster command, handed on by a DelegatedClusterCallback.
package chip.clusterinfo;

import java.util.Map;

public interface ClusterCommandCallback {
    void onSuccess(Map<CommandResponseInfo, Object> responseValues);

    void onFailure(Exception exception);
}
