// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): an error with its code.
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    private final int code;
    private final String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /** The plain transfer has no sub-codes. */
    public int getSubCode() {
        return 0;
    }

    public String getMessage() {
        return message;
    }
}
