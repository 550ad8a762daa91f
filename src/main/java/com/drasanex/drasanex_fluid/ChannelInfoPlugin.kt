/*
 * Answers the "getChannel" call with the package name of the installer that the package manager
 * recorded for this app, or with null. Any other method gets notImplemented. The lookup uses the
 * application context captured in onAttachedToEngine, so a call before attachment would find no
 * context.
 */
package com.drasanex.drasanex_fluid

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Tells Dart which store installed the app, on the "drasanex/channelInfo" channel.
 */
class ChannelInfoPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "drasanex/channelInfo")
        channel.setMethodCallHandler(this)
    }

    /**
     * Detaching only clears the handler. The next attach creates a new channel and a new context.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getChannel") {
            // Null when no installer is recorded, e.g. for an APK installed over adb.
            result.success(context.packageManager.getInstallerPackageName(context.packageName))
        } else {
            result.notImplemented()
        }
    }
}
