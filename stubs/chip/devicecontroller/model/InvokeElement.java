// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: a command invoke (path and TLV payload) or its response (JSON).
package chip.devicecontroller.model;

import org.json.JSONObject;

public class InvokeElement {
    private final int endpointId;
    private final long clusterId;
    private final long commandId;
    private final byte[] tlv;
    private final JSONObject jsonObject;

    private InvokeElement(int endpointId, long clusterId, long commandId, byte[] tlv, JSONObject jsonObject) {
        this.endpointId = endpointId;
        this.clusterId = clusterId;
        this.commandId = commandId;
        this.tlv = tlv;
        this.jsonObject = jsonObject;
    }

    public static InvokeElement newInstance(int endpointId, long clusterId, long commandId, byte[] tlv,
            JSONObject jsonObject) {
        return new InvokeElement(endpointId, clusterId, commandId, tlv, jsonObject);
    }

    public int getEndpointId() {
        return endpointId;
    }

    public long getClusterId() {
        return clusterId;
    }

    public long getCommandId() {
        return commandId;
    }

    /** The response's fields, or null when it has none. */
    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
