// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: an attribute path (endpoint, cluster, attribute), compared by value.
package chip.devicecontroller.model;

import java.util.Objects;

/**
 * Holds concrete ids only; the library's class wraps each id in a ChipPathId that may also be a
 * wildcard, and its getters return those.
 */
public class ChipAttributePath {
    private final int endpointId;
    private final long clusterId;
    private final long attributeId;

    private ChipAttributePath(int endpointId, long clusterId, long attributeId) {
        this.endpointId = endpointId;
        this.clusterId = clusterId;
        this.attributeId = attributeId;
    }

    public static ChipAttributePath newInstance(int endpointId, long clusterId, long attributeId) {
        return new ChipAttributePath(endpointId, clusterId, attributeId);
    }

    public int getEndpointId() {
        return endpointId;
    }

    public long getClusterId() {
        return clusterId;
    }

    public long getAttributeId() {
        return attributeId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChipAttributePath)) {
            return false;
        }
        ChipAttributePath that = (ChipAttributePath) other;
        return endpointId == that.endpointId && clusterId == that.clusterId && attributeId == that.attributeId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(endpointId, clusterId, attributeId);
    }

    @Override
    public String toString() {
        return "Endpoint " + endpointId + ", cluster " + clusterId + ", attribute " + attributeId;
    }
}
