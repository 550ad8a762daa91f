/*
 * Starts a Matter attribute subscription on a reachable device, using a map of arguments sent over
 * the plugin channel. invokeCommand casts the raw arguments and turns each dotted path string into
 * a ChipAttributePath. It then gets a report callback from MatterSubscribeCache for the device id
 * and the parsed paths, and resolves the connected device pointer. Everything is handed to the
 * controller's subscribeToPath. The two callbacks built in this class only log, with the device id
 * in hex.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import android.util.Log

import chip.devicecontroller.ResubscriptionAttemptCallback
import chip.devicecontroller.SubscriptionEstablishedCallback
import chip.devicecontroller.model.ChipAttributePath

import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.matter.command.subscribe.MatterSubscribeCache
import com.drasanex.drasanex_fluid.utils.MapUtils

class SubscribeAttributesCommand(private val context: Context) : CheckOnlineMatterCommand<Unit>() {
    /**
     * Paths are parsed in list order, and one bad entry throws and ends the whole call, so a
     * partial list is never subscribed.
     */
    private fun getChipAttributePaths(attributePaths: List<String>): List<ChipAttributePath> {
        val chipAttributePathList = ArrayList<ChipAttributePath>(attributePaths.size)
        attributePaths.forEach { attributePathItem ->
            val pathArray = attributePathItem.split(".")
            if (pathArray.size != 3) {
                throw IllegalStateException("pathArray !=3, please have a check, pathArray: $pathArray")
            }
            chipAttributePathList.add(
                ChipAttributePath.newInstance(
                    Integer.parseInt(pathArray[0]),
                    java.lang.Long.parseLong(pathArray[1]),
                    java.lang.Long.parseLong(pathArray[2])
                )
            )
        }
        return chipAttributePathList
    }

    private fun reSubscriptionAttemptCallback(deviceId: Long): ResubscriptionAttemptCallback {
        return ResubscriptionAttemptCallback { terminationCause, nextResubscribeIntervalMsec ->
            val deviceIdHex = deviceId.toString(16)
            Log.i(
                "MatterToolPlugin",
                "Matter Subscription re subscriptionAttempt, deviceId: $deviceIdHex, terminationCause:$terminationCause, nextResubscribeIntervalMsec:$nextResubscribeIntervalMsec"
            )
        }
    }

    private fun subscriptionEstablishedCallback(deviceId: Long): SubscriptionEstablishedCallback {
        return SubscriptionEstablishedCallback {
            val deviceIdHex = deviceId.toString(16)
            Log.i("MatterToolPlugin", "Matter Subscription to device established, deviceId: $deviceIdHex")
        }
    }

    override suspend fun invokeCommand(arguments: Any?) {
        with(arguments as Map<*, *>) {
            // parse params
            val deviceId = MapUtils.getLongValueFromMap(this, "deviceId")
            // These casts throw if a key is missing or holds another type, so the intervals must
            // arrive as Int and not Long.
            val attributePaths = this["attributePaths"] as List<String>
            val minInterval = this["minInterval"] as Int
            val maxInterval = this["maxInterval"] as Int

            // create parameters
            val chipAttributePathList = getChipAttributePaths(attributePaths)
            // The report callback is taken from the shared cache with the same parsed list that is
            // subscribed below.
            val reportCallback =
                MatterSubscribeCache.getReportCallback(deviceId, chipAttributePathList)
            val devicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)
            val isFabricFiltered = true
            // invoke command
            val deviceController = ChipClient.getDeviceController(context)
            deviceController.subscribeToPath(
                subscriptionEstablishedCallback(deviceId),
                reSubscriptionAttemptCallback(deviceId),
                reportCallback,
                devicePtr,
                chipAttributePathList,
                emptyList(),
                minInterval,
                maxInterval,
                isFabricFiltered,
                false,
                10000
            )
        }
    }
}
