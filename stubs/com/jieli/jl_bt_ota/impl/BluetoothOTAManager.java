// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): not the vendor's protocol but a
// plain chunked transfer through the subclass's transport. startOTA sends the firmware file in
// chunks of the configured MTU through sendDataToDevice; each answer from the device (handed in
// through onReceiveDeviceData) acknowledges a chunk and brings the next; a disconnect of the
// device being updated (onBtDeviceConnection, status 0) ends the update with an error.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.util.JL_Log;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public abstract class BluetoothOTAManager {
    /** Firmware file missing or empty. */
    private static final int ERROR_FILE = 0x3004;
    /** Sending to the device failed (the code the project's table calls a failed command). */
    private static final int ERROR_SEND = 0x1011;
    /** The device being updated disconnected. */
    private static final int ERROR_DISCONNECTED = 0x1003;
    private static final byte QUERY_MANDATORY = 0x01;

    protected final Context context;
    protected final String TAG = getClass().getSimpleName();
    private BluetoothOTAConfigure option;
    private TargetInfoResponse deviceInfo;
    private IUpgradeCallback upgradeCallback; // set while an update runs
    private byte[] firmware;
    private int sent;
    private IActionCallback<TargetInfoResponse> pendingQuery;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract void errorEventCallback(BaseError error);

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract BluetoothDevice getConnectedDevice();

    public void configure(BluetoothOTAConfigure option) {
        this.option = option;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        JL_Log.d(TAG, "onBtDeviceConnection: " + (device == null ? null : device.getAddress()) + ", status " + status);
        IUpgradeCallback callback = upgradeCallback;
        if (status == 0 && callback != null && device != null && device.equals(getConnectedDevice())) {
            upgradeCallback = null;
            callback.onError(new BaseError(ERROR_DISCONNECTED, "Device disconnected"));
        }
    }

    /** What the device last answered to queryMandatoryUpdate; null before. */
    public TargetInfoResponse getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isOTA() {
        return upgradeCallback != null;
    }

    public void startOTA(IUpgradeCallback callback) {
        String path = option.getFirmwareFilePath();
        byte[] data = null;
        try {
            data = path == null ? null : Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            JL_Log.w(TAG, "startOTA: " + e);
        }
        if (data == null || data.length == 0) {
            callback.onError(new BaseError(ERROR_FILE, "Firmware file missing or empty"));
            return;
        }
        firmware = data;
        sent = 0;
        upgradeCallback = callback;
        callback.onStartOTA();
        sendNextChunk();
    }

    public void cancelOTA() {
        IUpgradeCallback callback = upgradeCallback;
        if (callback != null) {
            upgradeCallback = null;
            callback.onCancelOTA();
        }
    }

    /** Sends a one-byte query; the device's next answer decides (first byte non-zero: mandatory). */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        pendingQuery = callback;
        if (!sendDataToDevice(getConnectedDevice(), new byte[] {QUERY_MANDATORY})) {
            pendingQuery = null;
            callback.onError(new BaseError(ERROR_SEND, "Sending to the device failed"));
        }
    }

    /** An answer from the device: settles a pending query, else acknowledges the last chunk. */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        IActionCallback<TargetInfoResponse> query = pendingQuery;
        IUpgradeCallback callback = upgradeCallback;
        if (query != null) {
            pendingQuery = null;
            deviceInfo = new TargetInfoResponse(data != null && data.length > 0 && data[0] != 0);
            query.onSuccess(deviceInfo);
        } else if (callback != null) {
            callback.onProgress(1, sent * 100f / firmware.length);
            if (sent == firmware.length) {
                upgradeCallback = null;
                callback.onStopOTA();
            } else {
                sendNextChunk();
            }
        }
    }

    private void sendNextChunk() {
        int end = Math.min(firmware.length, sent + option.getMtu());
        if (sendDataToDevice(getConnectedDevice(), Arrays.copyOfRange(firmware, sent, end))) {
            sent = end;
        } else {
            IUpgradeCallback callback = upgradeCallback;
            upgradeCallback = null;
            callback.onError(new BaseError(ERROR_SEND, "Sending to the device failed"));
        }
    }
}
