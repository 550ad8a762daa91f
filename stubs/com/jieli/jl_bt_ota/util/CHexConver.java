// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): bytes as hex text, for logs.
package com.jieli.jl_bt_ota.util;

public class CHexConver {
    public static String byte2HexStr(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b));
        }
        return text.toString();
    }
}
