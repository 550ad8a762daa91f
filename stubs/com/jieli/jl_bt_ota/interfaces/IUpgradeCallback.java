// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): what an update reports.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String addr, boolean isNewReconnectWay);

    /** type 0: preparing, 1: upgrading; progress in percent. */
    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
