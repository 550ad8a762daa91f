/*
 * Connects Dart code to the native Matter command layer through Flutter platform channels. Each
 * call on the main method channel is mapped to a fresh command object, the command runs in a
 * coroutine, and its result or error goes back through the call's Result. An event channel streams
 * commissioning state to Dart, a second method channel carries log lines to Dart, and the main
 * channel also calls into Dart to have it build a device NOC. The channels, event sink and
 * coroutine scope are shared in the companion object. onAttachedToEngine must run before any
 * companion helper, and an activity must be attached before commands that need a Context.
 */
package com.drasanex.drasanex_fluid.matter

import android.app.Activity
import android.content.Context
import android.util.Log
import com.drasanex.drasanex_fluid.const_.FlutterErrorCode
import com.drasanex.drasanex_fluid.matter.command.CheckDeviceOnlineCommand
import com.drasanex.drasanex_fluid.matter.command.DevicePointerCommand
import com.drasanex.drasanex_fluid.matter.command.DiscoverCommissionableNodeCommand
import com.drasanex.drasanex_fluid.matter.command.GetControllerNodePublicKeyCommand
import com.drasanex.drasanex_fluid.matter.command.InitChipDeviceControllerCommand
import com.drasanex.drasanex_fluid.matter.command.InvokeClustersNewCommand
import com.drasanex.drasanex_fluid.matter.command.OpenCommissioningWindowCommand
import com.drasanex.drasanex_fluid.matter.command.ParseManualCodePayloadCommand
import com.drasanex.drasanex_fluid.matter.command.ParseQRCodePayloadCommand
import com.drasanex.drasanex_fluid.matter.command.ReadAttributeCommand
import com.drasanex.drasanex_fluid.matter.command.ReleaseControllerCommand
import com.drasanex.drasanex_fluid.matter.command.ShutdownCommissioningCommand
import com.drasanex.drasanex_fluid.matter.command.ShutdownSubscriptionsCommand
import com.drasanex.drasanex_fluid.matter.command.SubscribeAttributesCommand
import com.drasanex.drasanex_fluid.matter.command.WriteAttributeCommand
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.matter.command.subscribe.MatterSubscribeCache
import com.drasanex.drasanex_fluid.utils.MapUtils
import com.drasanex.drasanex_fluid.utils.gson.GsonTools
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the plugin entry point, the handler for the main method channel, the listener for
 * activity lifecycle and the stream handler for the commissioning event channel.
 */
class MatterToolPlugin: FlutterPlugin, MethodCallHandler, ActivityAware, EventChannel.StreamHandler {

  companion object {
    const val TAG = "MatterToolPlugin"

    lateinit var channel: MethodChannel
    /**
     * Every send to Dart and every command runs through this scope on the main dispatcher, so
     * helpers called from any thread still reach the channels on the main thread, as Flutter
     * channels require.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    var eventChannel: EventChannel? = null
    var eventSink: EventChannel.EventSink? = null

    var subscribeChannel: MethodChannel? = null

    /**
     * Writes the message to logcat right away but hands it to Dart asynchronously; the message is
     * dropped on the Dart side if the subscribe channel was never created.
     */
    fun logToDart(log: String) {
      Log.i(TAG, log)
      scope.launch {
        subscribeChannel?.invokeMethod("logInfo", log)
      }
    }

    /**
     * Update the Commissioning Process
     */
    fun updateCommissionState(state: CommissioningStateEntity) {
      // Only logs here; the event below is still queued and dropped by the null-safe call if no
      // Dart listener is attached when it runs.
      if (eventSink == null) {
        Log.e(TAG, "updateCommissionState, eventSink is null")
      }
      scope.launch {
        eventSink?.success(GsonTools.translateObjectToMap(state))
      }
    }

    /**
     * Asks Dart to produce the device certificate from the given attestation and CSR bytes, and
     * reports the reply through exactly one of the two callbacks.
     */
    fun generateDeviceNOC(nonce: ByteArray?, elements: ByteArray?, elementsSignature: ByteArray?, csr: ByteArray?, onSuccess: (Map<String, ByteArray>) -> Unit, onFailure:() -> Unit) {
      scope.launch {
        channel.invokeMethod("generateDeviceNOC", mapOf("nonce" to nonce, "elements" to elements, "elementsSignature" to elementsSignature, "csr" to csr), object : Result {
          override fun success(result: Any?) {
            logToDart("$TAG, generateDeviceNOC Result: $result")
            // Checks the types before the unchecked cast below. For example, a map of String to
            // ByteArray succeeds, while null or a map with any String value goes to onFailure. An
            // empty map passes, because all() is true on no elements.
            if (result is Map<*, *> && result.keys.all { it is String } && result.values.all { it is ByteArray }) {
              onSuccess(result as Map<String, ByteArray>)
            } else {
              onFailure()
            }
          }

          override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            logToDart("$TAG, generateDeviceNOC Error: $errorCode, $errorMessage, $errorDetails")
            onFailure()
          }

          override fun notImplemented() {
            logToDart("$TAG, generateDeviceNOC Method not implemented")
            onFailure()
          }
        })
      }
    }
  }

  /**
   * Set in onAttachedToActivity and cleared in onDetachedFromActivity; requireContext reads it
   * when a command is chosen.
   */
  private var context: Activity? = null

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    Log.i(TAG, "onAttachedToEngine: ")
    channel = MethodChannel(binding.binaryMessenger, "drasanex/matterSDKPlugin")
    channel.setMethodCallHandler(this)

    eventChannel = EventChannel(binding.binaryMessenger, "drasanex/matterSDKPlugin/commissioning")
    eventChannel?.setStreamHandler(this)


    // No handler is set on this channel; the shown code uses it only for outgoing logInfo calls.
    subscribeChannel =  MethodChannel(binding.binaryMessenger, "drasanex/matterSDKPlugin/subscribe")
  }

  override fun onCancel(arguments: Any?) {
    Log.i(TAG, "event channel onCancel: ")
    // Once cleared, updateCommissionState drops events until Dart listens again.
    eventSink = null
  }

  override fun onDetachedFromActivity() {
    Log.i(TAG, "onDetachedFromActivity: ")
    context = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    Log.i(TAG, "onDetachedFromActivityForConfigChanges: ")
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    Log.i(TAG, "onDetachedFromEngine: ")
    channel.setMethodCallHandler(null)
  }

  override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
    Log.i(TAG, "event channel onListen: ")
    eventSink = events
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    scope.launch {
      // The device id is read before the command is chosen so it can be checked and logged. For
      // example, a deviceId of 255 is logged as "ff".
      val deviceId = getDeviceIdFromArguments(call.arguments)
      val deviceIdHex = deviceId?.toString(16)
      Log.i(TAG, "onMethodCall deviceId: ${deviceIdHex}, methodName: ${call.method}, method argument: ${call.arguments}")
      // A new command instance is built for every call, so commands keep no state between calls
      // here.
      val matterCommand: MatterCommandInterface<*>? = try { when (call.method) {
        "initChipDeviceController" -> {
          InitChipDeviceControllerCommand(requireContext())
        }

        "startDiscoverCommissionableNodes" -> {
          DiscoverCommissionableNodeCommand(requireContext())
        }

        "pairAndCommissionDevice" -> {
          // The call and its Result go to the proxy, and null tells the code below that no command
          // object is left to run.
          ChipControllerConnectProxy.commissioningDevice(requireContext(), call, result)
          null
        }

        "shutdownCommissioning" -> {
          ShutdownCommissioningCommand(requireContext())
        }

        "shutdownSubscriptions" -> {
          ShutdownSubscriptionsCommand(requireContext())
        }

        "readAttribute" -> {
          ReadAttributeCommand(requireContext())
        }

        "subscribeToAttribute" -> {
          result.notImplemented()
          null
        }

        "subscribeToAttributes" -> {
          SubscribeAttributesCommand(requireContext())
        }

        "writeAttribute" -> {
          WriteAttributeCommand(requireContext())
        }

        "invokeCommand" -> {
          InvokeClustersNewCommand(requireContext())
        }

        "getControllerNodePublicKey" -> {
          GetControllerNodePublicKeyCommand(requireContext())
        }

        "getConnectedDevicePointer" -> {
          DevicePointerCommand(requireContext())
        }

        "releaseController" -> {
          ReleaseControllerCommand(requireContext())
        }

        // Parse the QR code payload.
        "parseQRCodePayload" -> {
          ParseQRCodePayloadCommand()
        }

        "parseManualCode" -> {
          ParseManualCodePayloadCommand()
        }

        "openCommissioningWindow" -> {
          OpenCommissioningWindowCommand(requireContext())
        }

        "checkDeviceOnlineStatus" -> {
          CheckDeviceOnlineCommand(requireContext())
        }

        else -> {
          result.notImplemented()
          null
        }
      } } catch (error: NullPointerException) {
        // requireContext throws while no activity is attached; Dart gets an error reply.
        invokeResultError(result, FlutterErrorCode.COMMON_ERROR_CODE, "${call.method} failed, message: no activity attached")
        return@launch
      }

      // Null means the Result was already answered with notImplemented or passed to the proxy, so
      // nothing more is sent from here.
      if (matterCommand == null) {
        logToDart("${call.method} method is not a matter command")
        return@launch
      }

      try {

        // Commands that report this need must get a deviceId; the exception lands in the catch
        // below and becomes an error reply.
        if (matterCommand.isNeedCheckDeviceOnline() && deviceId == null) {
          throw IllegalStateException("matterCommand need device id, but device id is null. Method:${call.method}")
        }

        invokeCommand(matterCommand, call, result)

      }catch (error: Exception) {
        Log.e(TAG, "Error executing ${call.method} command: ${error.message}", error)

        // A failed subscribe is recorded in the cache for that device so the cache does not keep
        // it as subscribed.
        if (matterCommand is SubscribeAttributesCommand && deviceId != null) {
          MatterSubscribeCache.markDeviceSubscribeFailed(deviceId)
        }

        invokeResultError(result, FlutterErrorCode.COMMON_ERROR_CODE, "${call.method} failed, message: ${error.message}")
      }
    }
  }

  private suspend fun invokeCommand(matterCommand: MatterCommandInterface<*>, call: MethodCall, result: Result) {
    // Suspends until the command finishes. A thrown exception propagates to onMethodCall, which
    // turns it into an error reply.
    var response = matterCommand.invokeCommand(call.arguments)

    // Commands with no result return Unit, which is replaced with null so Dart receives null.
    if (response is Unit) {
      response = null
    }

    invokeResultSuccess(result, response)
  }

  /**
   * Any exception while replying, such as answering a Result a second time, is logged and sent to
   * Dart as a log line instead of escaping the coroutine.
   */
  private fun invokeResultError(result: Result, errorCode: String, errorMessage: String) {
    try {
      result.error(errorCode, errorMessage, null)
    }catch (ex: Exception) {
      ex.printStackTrace()
      logToDart("invokeResultError error, please have a check: $ex")
    }

  }

  /**
   * Any exception while delivering the reply is caught and logged the same way as in
   * invokeResultError.
   */
  private fun invokeResultSuccess(result: Result, response: Any? = null) {
    try {
      result.success(response)
    }catch (ex: Exception) {
      ex.printStackTrace()
      logToDart("invokeResultSuccess error, please have a check: $ex")
    }

  }

  /**
   * This throws NullPointerException before onAttachedToActivity or after onDetachedFromActivity,
   * while the command is chosen; onMethodCall answers it with an error.
   */
  private fun requireContext(): Context {
    return context!!
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    Log.i(TAG, "onReattachedToActivityForConfigChanges: ")
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    Log.i(TAG, "onAttachedToActivity: ")
    context = binding.activity
  }

  /**
   * Returns null when the arguments are not a map or have no deviceId key; otherwise it returns
   * whatever MapUtils reads for that key.
   */
  private fun getDeviceIdFromArguments(arguments: Any?): Long? {
    if (arguments == null || arguments !is Map<*, *>) return null
    if (!arguments.containsKey("deviceId")) return null
    return MapUtils.getLongValueFromMap(arguments, "deviceId")
  }

}
