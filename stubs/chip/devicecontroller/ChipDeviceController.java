// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the device controller, talking to simulated devices (SimulatedNodes). Commissioning (over BLE or
// IP) checks the node and its PIN, asks the NOC chain issuer for the node's certificates and
// records the node under its device id in the platform's key-value store; the commissioning window
// opens with a given discriminator and PIN. Reads, commands and subscriptions work on the connected
// node's stored attribute values (writes and commands through ChipClusters). Callbacks arrive later
// on the main looper, as the library's do.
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
import chip.setuppayload.SetupPayloadParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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

    /** Gives a device its operational certificates while it is commissioned; answers through onNOCChainGeneration. */
    public interface NOCChainIssuer {
        void onNOCChainGenerationNeeded(byte[] nonce, byte[] elements, byte[] elementsSignature, byte[] csr);
    }

    /** The stand-in's own error codes (0: success). */
    private static final int ERROR_WRONG_PIN = 1;
    private static final int ERROR_NOC_CHAIN = 2;
    private static final int ERROR_STOPPED = 3;
    private static final int ERROR_NOT_CONNECTED = 4;

    private final ControllerParams params;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CompletionListener completionListener;
    /** Static, so that the clusters (ChipClusters) find the node behind a device pointer. */
    private static final Map<Long, SimulatedNodes.Node> connected = new ConcurrentHashMap<>();
    private static final AtomicLong subscriptionIds = new AtomicLong();
    private static final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Each device pointer's subscriptions: the node listeners that report changes. */
    private final Map<Long, List<Subscription>> subscriptions = new ConcurrentHashMap<>();
    private NOCChainIssuer nocChainIssuer;
    /** The commissioning in progress, or null. */
    private volatile Commissioning commissioning;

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
        // The library derives this id from the root public key and the fabric id, so there it
        // differs from the fabric id.
        return params.getFabricId();
    }

    public void setNOCChainIssuer(NOCChainIssuer issuer) {
        nocChainIssuer = issuer;
    }

    /** Commissions the node at the GATT connection's BLE address onto the network given. */
    public void pairDevice(BluetoothGatt bleServer, int connId, long deviceId, long setupPincode,
            NetworkCredentials networkCredentials) {
        String address = bleServer == null ? null : bleServer.getDevice().getAddress();
        commission(SimulatedNodes.withBleAddress(address), deviceId, setupPincode, null, true,
                "BLE connection " + connId);
    }

    public void pairDeviceWithAddress(long deviceId, String address, int port, int discriminator, long pinCode,
            byte[] csrNonce) {
        // discriminator is ignored here and the node is found by address alone; the library passes
        // it on.
        commission(SimulatedNodes.atIpAddress(address), deviceId, pinCode, csrNonce, false, address + ":" + port);
    }

    /** The issuer's answer; a missing part ends the commissioning with ERROR_NOC_CHAIN. */
    public void onNOCChainGeneration(byte[] rootCert, byte[] intermediateCert, byte[] noc, byte[] ipk) {
        Commissioning c = commissioning;
        if (c != null && c.awaitingNOCChain) {
            c.awaitingNOCChain = false;
            boolean whole = rootCert != null && intermediateCert != null && noc != null && ipk != null;
            post(() -> finish(c, whole ? 0 : ERROR_NOC_CHAIN));
        }
    }

    /** Stops a commissioning in progress: it completes with ERROR_STOPPED. */
    public void shutdownCommissioning() {
        Commissioning c = commissioning;
        if (c != null) {
            commissioning = null;
            post(() -> c.listener.onCommissioningComplete(c.deviceId, ERROR_STOPPED));
        }
    }

    /** Simulated nodes keep no sessions: device pointers stay valid, and the controller stays usable. */
    public void close() {
    }

    /**
     * Connects (PASE with the PIN), has the node make its CSR, asks the NOC chain issuer (if set),
     * then records the node and closes its commissioning window; each step reported to the
     * completion listener.
     */
    private void commission(SimulatedNodes.Node node, long deviceId, long pinCode, byte[] csrNonce, boolean overBle,
            String where) {
        CompletionListener listener = completionListener;
        if (listener == null) {
            throw new IllegalStateException("no completion listener set");
        }
        Commissioning c = new Commissioning(node, deviceId, listener, overBle);
        commissioning = c;
        post(() -> {
            if (commissioning != c) {
                return;
            }
            if (node == null || !node.commissioningOpen) {
                commissioning = null;
                listener.onError(new IllegalStateException("no Matter device open for commissioning at " + where));
                return;
            }
            listener.onConnectDeviceComplete();
            if (node.setupPinCode != pinCode) {
                commissioning = null;
                listener.onPairingComplete(ERROR_WRONG_PIN);
                return;
            }
            listener.onPairingComplete(0);
            byte[] nonce = csrNonce;
            if (nonce == null) {
                nonce = new byte[32];
                new Random().nextBytes(nonce);
            }
            byte[][] csr = node.answerCsrRequest(nonce);
            listener.onOpCSRGenerationComplete(csr[0]);
            NOCChainIssuer issuer = nocChainIssuer;
            if (issuer == null) {
                finish(c, 0);
            } else {
                c.awaitingNOCChain = true;
                issuer.onNOCChainGenerationNeeded(nonce, csr[1], csr[2], csr[0]);
            }
        });
    }

    private void finish(Commissioning c, int errorCode) {
        if (commissioning != c) {
            return;
        }
        commissioning = null;
        c.listener.onCommissioningStatusUpdate(c.deviceId, "AddNOC", errorCode);
        if (errorCode == 0) {
            SimulatedNodes.recordCommissioned(ChipPlatform.current().getKeyValueStoreManager(), c.deviceId, c.node);
            c.node.commissioningOpen = false;
            if (c.overBle) {
                c.listener.onCommissioningStatusUpdate(c.deviceId, "WiFiNetworkSetup", 0);
            }
        }
        if (c.overBle) {
            c.listener.onCloseBleComplete();
        }
        c.listener.onCommissioningComplete(c.deviceId, errorCode);
    }

    private static final class Commissioning {
        final SimulatedNodes.Node node;
        final long deviceId;
        final CompletionListener listener;
        final boolean overBle;
        boolean awaitingNOCChain;

        Commissioning(SimulatedNodes.Node node, long deviceId, CompletionListener listener, boolean overBle) {
            this.node = node;
            this.deviceId = deviceId;
            this.listener = listener;
            this.overBle = overBle;
        }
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
            // The library sends any command; here only the two effect queries are answered, and
            // every other invoke fails.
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
        // eventPaths, isFabricFiltered, imTimeoutMs and the resubscription callback are unused
        // here, unlike in the library.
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

    /**
     * Opens the node's commissioning window for duration seconds with the given discriminator and
     * PIN; answers with the manual code made from them (no QR code).
     */
    public void openPairingWindowWithPINCallback(long devicePtr, int duration, long iteration, int discriminator,
            long setupPinCode, OpenCommissioningCallback callback) {
        SimulatedNodes.Node node = connectedNode(devicePtr);
        // iteration is ignored here; the library uses it for the PIN verifier.
        post(() -> {
            if (node == null) {
                callback.onError(ERROR_NOT_CONNECTED, devicePtr);
                return;
            }
            node.discriminator = discriminator;
            node.setupPinCode = setupPinCode;
            node.commissioningOpen = true;
            mainHandler.postDelayed(() -> {
                if (node.setupPinCode == setupPinCode) {
                    node.commissioningOpen = false;
                }
            }, duration * 1000L);
            callback.onSuccess(devicePtr, SetupPayloadParser.manualEntryCode(discriminator, setupPinCode), null);
        });
    }

    private static Exception unknownDevice(long devicePtr) {
        return new IllegalStateException("no connected device " + devicePtr);
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }
}
