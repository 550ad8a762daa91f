/*
 * Flutter plugin that reports the device's Android API level over the "sdk_int" method channel.
 * Attaching to the engine registers this object as the channel's handler, and detaching clears it.
 */
package com.tk.sdk_int

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class SdkIntPlugin: FlutterPlugin, MethodCallHandler {

  private lateinit var channel : MethodChannel


  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "sdk_int")
    channel.setMethodCallHandler(this)
  }

  /**
   * channel is lateinit, so this assumes onAttachedToEngine already ran; otherwise the access
   * throws.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // Only "getSDKInt" is handled; any other method gets notImplemented, so the Dart caller
    // receives an error instead of waiting for a reply.
    if (call.method == "getSDKInt") {
      result.success(Build.VERSION.SDK_INT)
    } else {
      result.notImplemented()
    }
  }
}
