// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: what a report carries, endpoint id to endpoint state.
package chip.devicecontroller.model;

import java.util.Map;

public class NodeState {
    private final Map<Integer, EndpointState> endpointStates;

    public NodeState(Map<Integer, EndpointState> endpointStates) {
        this.endpointStates = endpointStates;
    }

    public Map<Integer, EndpointState> getEndpointStates() {
        return endpointStates;
    }
}
