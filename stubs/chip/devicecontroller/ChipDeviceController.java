// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the device controller. Commissioning finds no device yet; nodes recorded as commissioned
// (SimulatedNodes) connect, and reads, commands and subscriptions work on their stored attribute
// values (writes and commands through ChipClusters). Callbacks arrive later on the main looper, as
// the library's do.
package chip.devicecontroller;

import static chip.devicecontroller.ChipClusters.DrasanexEnhancedColorEffectConfigV2Cluster.CURRENT_EFFECT_ATTRIBUTE_ID;
import static chip.devicecontroller.ChipClusters.DrasanexEnhancedColorEffectConfigV2Cluster.GET_CURRENT_EFFECT_COMMAND_ID;
import static chip.devicecontroller.ChipClusters.DrasanexEnhancedColorEffectConfigV2Cluster.GET_PERSIST_EFFECT_LIST_COMMAND_ID;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import chip.devicecontroller.ChipClusters.DrasanexEnhancedColorEffectConfigV2Cluster;
import chip.devicecontroller.model.AttributeState;
import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;
import chip.devicecontroller.model.ClusterState;
import chip.devicecontroller.model.EndpointState;
import chip.devicecontroller.model.InvokeElement;
import chip.devicecontroller.model.NodeState;
import chip.platform.ChipPlatform;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONObject;

public class ChipDeviceController {
    /** The commissioning steps and their outcome. */
    public interface CompletionListener {
        void onConnectDeviceComplete();

        void onStatusUpdate(int status);

        void onPairingComplete(int errorCode);

        void onPairingDeleted(int errorCode);

        void onCommissioningComplete(long nodeId, int errorCode);

        void onCommissioningStatusUpdate(long nodeId, String stage, int errorCode);

        void onReadCommissioningInfo(int vendorId, int productId, int wifiEndpointId, int threadEndpointId);

        void onNotifyChipConnectionClosed();

        void onCloseBleComplete();

        void onError(Throwable error);

        void onOpCSRGenerationComplete(byte[] csr);
    }

    /** The answer to getConnectedDevicePointer. */
    public interface GetConnectedDeviceCallback {
        void onDeviceConnected(long devicePointer);

        void onConnectionFailure(long nodeId, Exception error);
    }

    private final ControllerParams params;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CompletionListener completionListener;
    /** Static, so that the clusters (ChipClusters) find the node behind a device pointer. */
    private static final Map<Long, SimulatedNodes.Node> connected = new ConcurrentHashMap<>();
    private static final AtomicLong subscriptionIds = new AtomicLong();
    private static final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Each device pointer's subscriptions: the node listeners that report changes. */
    private final Map<Long, List<Subscription>> subscriptions = new ConcurrentHashMap<>();

    private record Subscription(SimulatedNodes.Node node, SimulatedNodes.Listener listener) {
    }

    public ChipDeviceController(ControllerParams params) {
        this.params = params;
    }

    public void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    /** Stands for the id derived from the fabric; here the fabric id itself. */
    public long getCompressedFabricId() {
        return params.getFabricId();
    }

    public void pairDevice(BluetoothGatt bleServer, int connId, long deviceId, long setupPincode,
            NetworkCredentials networkCredentials) {
        commissioningFailed("no Matter device answers over BLE connection " + connId);
    }

    public void pairDeviceWithAddress(long deviceId, String address, int port, int discriminator, long pinCode,
            byte[] csrNonce) {
        commissioningFailed("no Matter device answers at " + address + ":" + port);
    }

    /** Stops a commissioning in progress; none ever is. */
    public void shutdownCommissioning() {
    }

    /** Ends the controller's sessions with devices (none are open); the controller stays usable. */
    public void close() {
    }

    /** Connects to a commissioned node; its device pointer here is the node id. */
    public void getConnectedDevicePointer(long nodeId, GetConnectedDeviceCallback callback) {
        SimulatedNodes.Node node = SimulatedNodes.commissioned(
                ChipPlatform.current().getKeyValueStoreManager(), nodeId);
        if (node == null) {
            post(() -> callback.onConnectionFailure(nodeId,
                    new IllegalStateException("node " + Long.toHexString(nodeId) + " is not commissioned")));
        } else {
            connected.put(nodeId, node);
            post(() -> callback.onDeviceConnected(nodeId));
        }
    }

    /** The node behind a device pointer that getConnectedDevicePointer handed out, or null. */
    static SimulatedNodes.Node connectedNode(long devicePtr) {
        return connected.get(devicePtr);
    }

    /** A raw command: the vendor colour-effect queries, answered with the current effect as JSON. */
    public void invoke(InvokeCallback callback, long devicePtr, InvokeElement invokeElement,
            int timedRequestTimeoutMs, int imTimeoutMs) {
        post(() -> {
            SimulatedNodes.Node node = connectedNode(devicePtr);
            long clusterId = invokeElement.getClusterId();
            long commandId = invokeElement.getCommandId();
            boolean effectQuery = clusterId == DrasanexEnhancedColorEffectConfigV2Cluster.CLUSTER_ID
                    && (commandId == GET_CURRENT_EFFECT_COMMAND_ID || commandId == GET_PERSIST_EFFECT_LIST_COMMAND_ID);
            if (node == null) {
                callback.onError(unknownDevice(devicePtr));
            } else if (!effectQuery) {
                callback.onError(new IllegalStateException("unsupported command " + clusterId + "." + commandId));
            } else {
                Object effect = node.read(invokeElement.getEndpointId(), clusterId, CURRENT_EFFECT_ATTRIBUTE_ID);
                callback.onResponse(InvokeElement.newInstance(invokeElement.getEndpointId(), clusterId, commandId,
                        null, effect == null ? null : new JSONObject((Map<?, ?>) effect)), 0L);
            }
        });
    }

    /** Reports the stored values; an attribute the node lacks fails the read. */
    public void readPath(ReportCallback callback, long devicePtr, List<ChipAttributePath> attributePaths,
            List<ChipEventPath> eventPaths, boolean isFabricFiltered, int imTimeoutMs) {
        post(() -> {
            SimulatedNodes.Node node = connectedNode(devicePtr);
            if (node == null) {
                callback.onError(null, null, unknownDevice(devicePtr));
                return;
            }
            for (ChipAttributePath path : attributePaths) {
                if (!node.has(path.getEndpointId(), path.getClusterId(), path.getAttributeId())) {
                    callback.onError(path, null, new IllegalStateException("unsupported attribute: " + path));
                    return;
                }
            }
            callback.onReport(currentValues(node, attributePaths));
        });
    }

    /**
     * Reports the current values of the paths the node has, then every change, until the device's
     * subscriptions are shut down (or replaced, unless keepSubscriptions). Changes are reported at
     * once; the intervals are not simulated.
     */
    public void subscribeToPath(SubscriptionEstablishedCallback establishedCallback,
            ResubscriptionAttemptCallback resubscriptionAttemptCallback, ReportCallback reportCallback,
            long devicePtr, List<ChipAttributePath> attributePaths, List<ChipEventPath> eventPaths,
            int minInterval, int maxInterval, boolean isFabricFiltered, boolean keepSubscriptions,
            int imTimeoutMs) {
        post(() -> {
            SimulatedNodes.Node node = connectedNode(devicePtr);
            if (node == null) {
                reportCallback.onError(null, null, unknownDevice(devicePtr));
                return;
            }
            if (!keepSubscriptions) {
                shutdownSubscriptions(devicePtr);
            }
            SimulatedNodes.Listener listener = (endpointId, clusterId, attributeId, value) -> {
                ChipAttributePath path = ChipAttributePath.newInstance(endpointId, clusterId, attributeId);
                if (attributePaths.contains(path)) {
                    Map<Integer, EndpointState> report = new HashMap<>();
                    add(report, path, value);
                    post(() -> reportCallback.onReport(new NodeState(report)));
                }
            };
            node.addListener(listener);
            subscriptions.computeIfAbsent(devicePtr, ptr -> new CopyOnWriteArrayList<>())
                    .add(new Subscription(node, listener));
            reportCallback.onReport(currentValues(node, attributePaths));
            establishedCallback.onSubscriptionEstablished(subscriptionIds.incrementAndGet());
        });
    }

    /** Ends the subscriptions made through this device pointer. */
    public void shutdownSubscriptions(long devicePtr) {
        List<Subscription> ended = subscriptions.remove(devicePtr);
        if (ended != null) {
            for (Subscription subscription : ended) {
                subscription.node().removeListener(subscription.listener());
            }
        }
    }

    /** A report of the paths' values that the node has. */
    private static NodeState currentValues(SimulatedNodes.Node node, List<ChipAttributePath> paths) {
        Map<Integer, EndpointState> report = new HashMap<>();
        for (ChipAttributePath path : paths) {
            if (node.has(path.getEndpointId(), path.getClusterId(), path.getAttributeId())) {
                add(report, path, node.read(path.getEndpointId(), path.getClusterId(), path.getAttributeId()));
            }
        }
        return new NodeState(report);
    }

    /** Adds one attribute to a report: JSON text, an object keyed by the attribute id in decimal. */
    private static void add(Map<Integer, EndpointState> report, ChipAttributePath path, Object value) {
        String json = gson.toJson(Collections.singletonMap(Long.toString(path.getAttributeId()), value));
        report.computeIfAbsent(path.getEndpointId(), id -> new EndpointState(new HashMap<>()))
                .getClusterStates().computeIfAbsent(path.getClusterId(), id -> new ClusterState(new HashMap<>()))
                .getAttributeStates().put(path.getAttributeId(), new AttributeState(json));
    }

    public void openPairingWindowWithPINCallback(long devicePtr, int duration, long iteration, int discriminator,
            long setupPinCode, OpenCommissioningCallback callback) {
        post(() -> callback.onError(1, devicePtr));
    }

    private void commissioningFailed(String message) {
        CompletionListener listener = completionListener;
        if (listener != null) {
            post(() -> listener.onError(new IllegalStateException(message)));
        }
    }

    private static Exception unknownDevice(long devicePtr) {
        return new IllegalStateException("no connected device " + devicePtr);
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }
}
