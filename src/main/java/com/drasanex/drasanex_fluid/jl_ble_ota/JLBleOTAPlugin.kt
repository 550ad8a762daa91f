/*
 * Bridges a Flutter method channel to per-node OTA managers held by JLBleOTAControlCenter.
 * onAttachedToEngine has to run first, because it sets the context, the channel and the control
 * center that every handler relies on. The activity is tracked separately through the
 * ActivityAware callbacks, and only the connect handler needs it. Each handler reads a nodeId,
 * looks up that node's manager and forwards the call, and most of them answer the Dart caller at
 * once. Later outcomes travel back as channel events (updateOTAProgress, updateOTAError,
 * onDataChunkToSend), and a node's manager is removed from the control center after a final OTA
 * result or a cancel.
 */
package com.drasanex.drasanex_fluid.jl_ble_ota

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class JLBleOTAPlugin: FlutterPlugin, MethodCallHandler,ActivityAware {
    // The MethodChannel that handles the communication between Flutter and native Android. This local reference serves to register the plugin with the Flutter Engine and unregister it when the Flutter Engine is detached
    private lateinit var channel: MethodChannel
    /**
     * Set and cleared by the ActivityAware callbacks, including across configuration changes, so
     * it is null between detach and reattach; only handleConnectWithDevice refuses to run without
     * it.
     */
    private var activity: Activity? = null
    /**
     * Holds the application context from engine attach until detach; every handler checks it for
     * null before touching the control center.
     */
    private var context: Context? = null
    /**
     * Per-node managers are looked up through getManager(nodeId) and dropped with removeManager
     * once an update finishes or is cancelled.
     */
    private lateinit var otaControlCenter: JLBleOTAControlCenter
    /**
     * Passed to otaWithFilePath so manager errors reach Dart as an updateOTAError call carrying
     * errorCode and errorMessage; it uses channel, so it only works after onAttachedToEngine.
     */
    val errorCallback: (Int, String) -> Unit = { errorCode, errorMessage ->
        println("Error occurred: Code $errorCode, Message: $errorMessage")
        channel.invokeMethod("updateOTAError", mapOf("errorCode" to errorCode, "errorMessage" to errorMessage))
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * Cleared here and restored by onReattachedToActivityForConfigChanges, so a connect request
     * during a rotation is skipped.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.drasanex.jlBleOTA/method")
        channel.setMethodCallHandler(this)
        otaControlCenter = JLBleOTAControlCenter.getInstance(flutterPluginBinding.applicationContext)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {

        // Method names not listed below are answered with notImplemented.
        when (call.method) {
            "connectWithDevice" -> handleConnectWithDevice(call, result)
            "disconnectWithDevice" -> handleDisconnectWithDevice(call, result)
            "otaWithFile" -> handleOtaWithFile(call, result)
            "handleJLOTADataUpdate" -> handleJLOTADataUpdate(call, result)
            "queryMandatoryOTA" -> handleQueryMandatoryOTA(call, result)
            "cancelOTAUpdate" -> handleCancelOTAUpdate(call, result)
            "registerJLOTADataChunkCallback" -> handleRegisterJLOTADataChunkCallback(call, result)
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Remove the method call handler
        channel.setMethodCallHandler(null)
        // With context null, any later call skips the manager and only answers the Dart side;
        // channel and otaControlCenter stay assigned.
        context = null
    }



    private fun handleConnectWithDevice(call: MethodCall, result: Result) {
        // The standard codec sends Dart ints as Integer or Long depending on size, so the value is
        // read as Number and widened; a missing nodeId leaves nothing forwarded, yet the call
        // still succeeds.
        val argumentNodeID = call.argument<Number?>("nodeId")?.toLong()
        val argumentBleName = call.argument<String?>("bleName")
        val argumentBleUUID = call.argument<String?>("bleUUID")
        // This check is what lets activity!! below hold, since the connect call needs a live
        // activity as well as the context.
        if (context != null && activity!= null)
        {
            argumentNodeID?.let {
                otaControlCenter.getManager(it)
                    ?.connectWithDevice(
                        nodeId = it,
                        bleName = argumentBleName,
                        bleUUID = argumentBleUUID,
                        activity = activity!!
                    )
            }
        }

        // Answers null whether or not the connect request was forwarded; the connection outcome is
        // not reported here.
        result.success(null)
    }

    private fun handleDisconnectWithDevice(call: MethodCall, result: Result) {
        val argumentNodeID = call.argument<Number?>("nodeId")?.toLong()
        val argumentBleName = call.argument<String?>("bleName")
        val argumentBleUUID = call.argument<String?>("bleUUID")
        if (context != null)
        {
            argumentNodeID?.let {
                otaControlCenter.getManager(it)
                    ?.handleDisconnectWithDevice(
                        nodeId = it,
                        bleName = argumentBleName,
                        bleUUID = argumentBleUUID,
                    )
            }
        }

        result.success(null)
    }

    /**
     * This answers null once the update is handed on; the Dart side learns the outcome through
     * updateOTAProgress and updateOTAError events.
     */
    private fun handleOtaWithFile(call: MethodCall, result: Result) {
        val argumentOTAFilePath = call.argument<String?>("otaFilePath")
        val argumentsNodeId = call.argument<Number?>("nodeId")?.toLong()
        if (context != null)
        {
            argumentsNodeId?.let {
                // Every progress report is sent to Dart with the raw Int of the result, for
                // example UPGRADING arrives as otaResult 8 alongside the progress value.
                otaControlCenter.getManager(it)?.otaWithFilePath(
                    otaFilePath = argumentOTAFilePath,
                    nodeId = it,
                    errorCallback = errorCallback,
                    callback = {otaResult, progress ->
                        channel.invokeMethod("updateOTAProgress", mapOf("progress" to progress, "nodeId" to it, "otaResult" to otaResult.value))
                        if (otaResult in setOf(
                                JLOTAResult.SUCCESS,
                                JLOTAResult.FAIL,
                                JLOTAResult.FAIL_COMPLETELY,
                                JLOTAResult.FAIL_VERIFICATION,
                                JLOTAResult.FAIL_ERROR_FILE,
                                JLOTAResult.FAIL_UBOOT,
                                JLOTAResult.FAIL_LENGTH,
                                JLOTAResult.FAIL_FLASH,
                                JLOTAResult.FAIL_CMD_TIMEOUT,
                                JLOTAResult.FAIL_SAME_VERSION,
                            )
                        )
                        {
                            // Reached for SUCCESS and the listed failures only; codes outside the
                            // set, such as UPGRADING, FAIL_KEY or DATA_IS_NULL, leave the node's
                            // manager in the control center.
                            otaControlCenter.removeManager(it)
                        }

                    }
                )
            }
        }
        // Answers before the update completes.
        result.success(null)
    }

    private fun handleJLOTADataUpdate(call: MethodCall, result: Result) {
        val argumentOTAData = call.argument<ByteArray?>("otaData")
        val argumentsNodeId = call.argument<Number?>("nodeId")?.toLong()
        if (context != null)
        {
            argumentsNodeId?.let {
                // The otaData bytes, which may be null, go unchanged to the node's manager.
                otaControlCenter.getManager(it)?.handleOTADataUpdate(data = argumentOTAData, nodeId = it)
            }
        }


        result.success(null)
    }

    private fun handleQueryMandatoryOTA(call: MethodCall, result: Result) {
        // Unlike the other handlers, this one answers exactly once on every path: INVALID_ARGUMENT
        // for a missing nodeId, CONTEXT_NULL without context, otherwise from the manager's
        // callback.
        val nodeId = call.argument<Number>("nodeId")?.toLong()
        if (nodeId == null) {
            result.error("INVALID_ARGUMENT", "Node ID is null", null)
            return
        }
        if (context != null) {
            // The callback's error string takes priority; a non-null mandatoryValue is returned
            // only when error is null, and both being null becomes the "Unknown error occurred"
            // error.
            otaControlCenter.getManager(nodeId).queryMandatoryUpdate(nodeId) { mandatoryValue, error ->
                if (error != null) {
                    result.error("OTA_ERROR", error, null)
                } else if (mandatoryValue != null) {
                    result.success(mandatoryValue)
                } else {
                    result.error("OTA_ERROR", "Unknown error occurred", null)
                }
            }
        } else {

            result.error("CONTEXT_NULL", "Context is null", null)
        }
    }

    /**
     * The result is answered from the cancel callback, or with false when the context or nodeId
     * is null.
     */
    private fun handleCancelOTAUpdate(call: MethodCall, result: Result) {
        val argumentsNodeId = call.argument<Number?>("nodeId")?.toLong()
        if (context != null)
        {
            argumentsNodeId?.let {
                otaControlCenter.getManager(it)?.cancelOTA(nodeId = it){
                        // The Dart caller receives the cancel result before the manager is
                        // removed.
                        cancelResult -> result.success(cancelResult)
                    otaControlCenter.removeManager(it)
                }
            }
        }
        // Covers the cases where no cancel request could be issued, answering false.
        if (context == null || argumentsNodeId == null) result.success(false)
    }
    private fun handleRegisterJLOTADataChunkCallback(call: MethodCall, result: Result) {
        val argumentsNodeId = call.argument<Number?>("nodeId")?.toLong()
        if (context != null)
        {
            // Each chunk is posted to the main looper because Flutter channel calls must run on
            // Android's main thread, whichever thread the manager calls back on.
            argumentsNodeId?.let { nodeID ->
                otaControlCenter.getManager(nodeID)?.setDataChunkCallback(
                    nodeId = nodeID,
                    callback = { dataChunk, nodeId ->
                        Handler(Looper.getMainLooper()).post {
                            channel.invokeMethod(
                                "onDataChunkToSend",
                                mapOf("nodeId" to nodeId, "dataChunk" to dataChunk),
                            )
                        }
                    }
                )
            }
        }

        // Registration answers null immediately; chunks arrive later as onDataChunkToSend calls.
        result.success(null)
    }
}
