/*
 * Answers "isHarmonyOS" with a Boolean found by reflection. It loads a vendor class and compares
 * the result of its getOsBrand() with "harmony", ignoring case. Any other method gets
 * notImplemented. This plugin keeps only its channel and needs no context.
 */
package com.drasanex.drasanex_fluid

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Tells Dart whether the device runs HarmonyOS, on the "drasanex/harmonyOS" channel.
 */
class HarmonyOSVerfication : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "drasanex/harmonyOS")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "isHarmonyOS") {
            result.success(isHarmonyOS())
        } else {
            result.notImplemented()
        }
    }

    /**
     * Only HarmonyOS has com.huawei.system.BuildEx; its getOsBrand() reports "harmony" there.
     */
    private fun isHarmonyOS(): Boolean {
        // Every failure lands in the catch and yields false, so the call is always answered with a
        // Boolean. This covers a missing class, a missing method and an exception from the invoked
        // method.
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            // getOsBrand is called as a static method. A null return gives a null string, which
            // does not equal "harmony", so the answer is false.
            val brand = buildEx.getMethod("getOsBrand").invoke(buildEx)
            "harmony".equals(brand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }
}
