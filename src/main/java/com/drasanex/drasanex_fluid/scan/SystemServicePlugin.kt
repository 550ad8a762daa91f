/*
 * Answers "getServiceStatus" with a map of two Booleans, "bluetooth" and "location". Both are read
 * from the system services on every call, so Dart sees the current state rather than a stored one.
 * Any other method gets notImplemented.
 */
package com.drasanex.drasanex_fluid.scan

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Tells Dart whether Bluetooth and location are on, on the "drasanex/systemService" channel;
 * device scans need both.
 */
class SystemServicePlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "drasanex/systemService")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getServiceStatus") {
            // On a device without Bluetooth, the manager or its adapter is null. The == true
            // comparison turns that null into false instead of failing.
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            // LocationManager.isLocationEnabled is an API 28 method. It covers the location
            // setting as a whole, not any single provider.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            result.success(
                mapOf(
                    "bluetooth" to (adapter?.isEnabled == true),
                    "location" to locationManager.isLocationEnabled
                )
            )
        } else {
            result.notImplemented()
        }
    }
}
