// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the device controller. No Matter device is simulated yet, so commissioning finds no device, no
// node is connected, and every device operation fails through its callback. Callbacks arrive later
// on the main looper, as the library's do.
package chip.devicecontroller;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;
import chip.devicecontroller.model.InvokeElement;
import chip.platform.ChipPlatform;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
    private final Map<Long, SimulatedNodes.Node> connected = new ConcurrentHashMap<>();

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
    private SimulatedNodes.Node connectedNode(long devicePtr) {
        return connected.get(devicePtr);
    }

    public void invoke(InvokeCallback callback, long devicePtr, InvokeElement invokeElement,
            int timedRequestTimeoutMs, int imTimeoutMs) {
        post(() -> callback.onError(unknownDevice(devicePtr)));
    }

    public void readPath(ReportCallback callback, long devicePtr, List<ChipAttributePath> attributePaths,
            List<ChipEventPath> eventPaths, boolean isFabricFiltered, int imTimeoutMs) {
        post(() -> callback.onError(null, null, unknownDevice(devicePtr)));
    }

    public void subscribeToPath(SubscriptionEstablishedCallback establishedCallback,
            ResubscriptionAttemptCallback resubscriptionAttemptCallback, ReportCallback reportCallback,
            long devicePtr, List<ChipAttributePath> attributePaths, List<ChipEventPath> eventPaths,
            int minInterval, int maxInterval, boolean isFabricFiltered, boolean keepSubscriptions,
            int imTimeoutMs) {
        post(() -> reportCallback.onError(null, null, unknownDevice(devicePtr)));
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
