/*
 * Answers "getAppVersion" with this package's versionName and longVersionCode. Both are read from
 * the package manager on every call. Any other method gets notImplemented.
 */
package com.drasanex.drasanex_fluid.utils

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Reports this app's own version on the "drasanex/appUtils" channel.
 */
class AppUtilsPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "drasanex/appUtils")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getAppVersion") {
            // Flag 0 asks for no extra package details. versionName is null when the manifest sets
            // none. longVersionCode is a Long, which Dart receives as an int.
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            result.success(mapOf("versionName" to info.versionName, "versionCode" to info.longVersionCode))
        } else {
            result.notImplemented()
        }
    }
}
