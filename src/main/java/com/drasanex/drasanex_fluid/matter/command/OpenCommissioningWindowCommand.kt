/*
 * Opens a commissioning window on a connected Matter device with a newly generated setup PIN and
 * returns the manual pairing code the controller reports. The device ID, discriminator and timeout
 * come from the arguments map. The controller and device pointer are fetched from ChipClient
 * first. The callback-based SDK call is then turned into a suspend result: the code on success, or
 * an IllegalStateException.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import chip.devicecontroller.OpenCommissioningCallback
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.matter.util.SetupPinCodeFactory
import com.drasanex.drasanex_fluid.utils.MapUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 打开配网窗口，成功后返回手动配对码
 */
class OpenCommissioningWindowCommand(
    private val context: Context
) : CheckOnlineMatterCommand<String>() {
    override suspend fun invokeCommand(arguments: Any?): String {
        // The arguments must be a map holding an Int discriminator and an Int timeout. A missing
        // key or a wrong type makes these casts throw before any controller call.
        val argumentsMap = arguments as Map<*, *>
        val deviceId = MapUtils.getLongValueFromMap(argumentsMap, "deviceId")
        val discriminator = argumentsMap["discriminator"] as Int
        val timeout = argumentsMap["timeout"] as Int
        // The iteration value is fixed at 1000 and is never read from the arguments.
        val iteration = 1000L

        val deviceController = ChipClient.getDeviceController(context)
        val connectedDevicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)

        // suspendCoroutine is not cancellable, so the caller stays suspended until onError or
        // onSuccess resumes it.
        return suspendCoroutine { continuation ->
            deviceController.openPairingWindowWithPINCallback(
                connectedDevicePtr,
                timeout,
                iteration,
                discriminator,
                SetupPinCodeFactory.generatedSetupPinCode(),
                object : OpenCommissioningCallback {
                    override fun onError(status: Int, deviceId: Long) {
                        continuation.resumeWithException(IllegalStateException("${deviceId.toString(16)} openPairingWindowCallback failed"))
                    }

                    override fun onSuccess(deviceId: Long, manualPairingCode: String?, qrCode: String?) {
                        // Success with a null manual code still counts as a failure. Device IDs in
                        // the messages are printed in hex, so 255 appears as "ff".
                        if (null == manualPairingCode) {
                            continuation.resumeWithException(IllegalStateException("${deviceId.toString(16)} openPairingWindowCallback manualPairingCode command succeed, but code is null"))
                            return
                        }
                        continuation.resume(manualPairingCode)
                    }

                }
            )
        }
    }

}
