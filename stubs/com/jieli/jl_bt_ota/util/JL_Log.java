// Stand-in for the vendor's BLE OTA library (com.jieli.jl_bt_ota): logging, handed on to android.util.Log.
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
