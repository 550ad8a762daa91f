// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): what the device says of itself.
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
    private final boolean mandatoryUpgrade;

    public TargetInfoResponse(boolean mandatoryUpgrade) {
        this.mandatoryUpgrade = mandatoryUpgrade;
    }

    public boolean isMandatoryUpgrade() {
        return mandatoryUpgrade;
    }
}
