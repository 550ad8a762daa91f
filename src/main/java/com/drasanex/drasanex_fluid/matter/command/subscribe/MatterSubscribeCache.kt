/*
 * Keeps the attribute paths and the report callback of each device's Matter subscription, forwards
 * each reported attribute value to Dart over a method channel, and queues devices whose
 * subscription reported an error. Callers get a callback from getReportCallback, which also merges
 * the requested paths into the cache. An error from that callback queues the device id. Later,
 * checkDeviceNeedResubscribe subscribes each queued device again with its cached paths and the
 * same callback, and dequeues only the devices it subscribed again.
 */
package com.drasanex.drasanex_fluid.matter.command.subscribe

import android.content.Context
import android.util.Log

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.ResubscriptionAttemptCallback
import chip.devicecontroller.SubscriptionEstablishedCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.MatterToolPlugin
import com.drasanex.drasanex_fluid.utils.JsonUtils

import kotlinx.coroutines.launch

/**
 * Keyed by device id; the maps are not synchronized, so callers share them across threads at
 * their own risk. The failed-device queue is concurrent, because error callbacks add to it on the
 * controller thread while a resubscribe check walks it.
 */
object MatterSubscribeCache {

    // Device id -> subscribed attribute paths.
    val attributeCache = mutableMapOf<Long, MutableList<ChipAttributePath>>()
    /**
     * Holds one callback per device, built on the first request and reused for every later
     * subscription and resubscription of that device, so all its reports go through one handler.
     */
    private val reportCallbackCache = mutableMapOf<Long, ReportCallback>()

    private val onErrorDeviceIds = java.util.concurrent.ConcurrentLinkedQueue<Long>()

    /**
     * Builds the callback that turns errors into a failed-device mark and reports into channel
     * calls; attributePathList is used only in the null-report log.
     */
    private fun getSubscribeReportCallback(
        deviceId: Long,
        attributePathList: List<ChipAttributePath>
    ): ReportCallback {
        return object : ReportCallback {
            override fun onError(
                attributePath: ChipAttributePath?,
                eventPath: ChipEventPath?,
                ex: Exception
            ) {
                ex.printStackTrace()
                Log.e(
                    "MatterToolPlugin",
                    "subscribeToPath onError ChipAttributePath: $attributePath, ChipEventPath: $eventPath"
                )
                // Queues the device so the next resubscribe check renews its subscription;
                // repeated errors leave a single entry.
                markDeviceSubscribeFailed(deviceId)
                MatterToolPlugin.logToDart("subscribeToPath onError $ex , DeviceId: ${deviceId.toString(16)} attributePath: $attributePath")
            }

            override fun onReport(nodeState: NodeState?) {
                Log.i(
                    "MatterToolPlugin",
                    "DeviceId: ${deviceId.toString(16)} subscribeToPath onReport: $nodeState"
                )
                // Handling runs in a coroutine launched on the plugin's scope rather than inline,
                // so onReport returns at once.
                MatterToolPlugin.scope.launch {
                    if (nodeState == null) {
                        MatterToolPlugin.logToDart("subscribeToPath error: nodeState is null. DeviceId: ${deviceId.toString(16)}  attributePath: $attributePathList")
                        return@launch
                    }
                    Log.i("MatterToolPlugin", "subscribeToPath onReport: $nodeState")
                    // Each attribute in the node state becomes its own channel call; a report with
                    // two endpoints holding three attributes each yields six "attributes" calls.
                    nodeState.endpointStates.forEach { (endpointId, endpointState) ->
                        endpointState.clusterStates.forEach { (clusterId, clusterState) ->
                            clusterState.attributeStates.forEach { (attributeId, attributeState) ->
                                val jsonString = attributeState.jsonString
                                val jsonObject = JsonUtils.parseJsonWithBigIntAsString(jsonString)
                                MatterToolPlugin.logToDart(" subscribeToPath: onReport deviceId: ${deviceId.toString(16)}, endpointId: $endpointId, clusterId: $clusterId, attributeId: $attributeId, value: $jsonObject")
                                // With no subscribeChannel set, the safe call drops the value
                                // silently after it has been logged.
                                MatterToolPlugin.subscribeChannel?.invokeMethod(
                                    "attributes", mapOf(
                                        "deviceId" to deviceId,
                                        "endpointId" to endpointId,
                                        "clusterId" to clusterId,
                                        "attributeId" to attributeId,
                                        "value" to jsonObject
                                    )
                                )
                            }
                        }
                    }
                }


            }


        }
    }

    /**
     * Only logs the termination cause and the next interval; it does not touch the failed-device
     * queue.
     */
    private fun reSubscriptionAttemptCallback(deviceId: Long): ResubscriptionAttemptCallback {
        return ResubscriptionAttemptCallback { terminationCause, nextResubscribeIntervalMsec ->
            Log.i(
                "MatterToolPlugin",
                "Matter Subscription re subscriptionAttempt, deviceId: ${deviceId.toString(16)}, terminationCause:$terminationCause, nextResubscribeIntervalMsec:$nextResubscribeIntervalMsec"
            )
        }
    }

    /**
     * Only logs; the subscription id is not stored.
     */
    private fun subscriptionEstablishedCallback(deviceId: Long): SubscriptionEstablishedCallback {
        return SubscriptionEstablishedCallback { subscriptionId ->
            Log.i(
                "MatterToolPlugin",
                "Matter Subscription to device established, deviceId: ${deviceId.toString(16)}"
            )

        }
    }


    /**
     * Check if device need to re subscribe.
     */
    suspend fun checkDeviceNeedResubscribe(context: Context) {

        Log.i("MatterToolPlugin", "checkDeviceNeedResubscribe: $onErrorDeviceIds")
        // An explicit iterator lets entries be removed while walking the queue.
        val iterator = onErrorDeviceIds.iterator()
        while (iterator.hasNext()) {
            val deviceId = iterator.next()
            val chipAttributePaths = attributeCache[deviceId]
            val reportCallback = reportCallbackCache[deviceId]
            Log.d(
                "MatterToolPlugin",
                "reSubscribe chipAttributePaths: ${chipAttributePaths}, reportCallback: $reportCallback"
            )
            // A device queued without cached paths or a callback (markDeviceSubscribeFailed is
            // public) is skipped and stays queued until getReportCallback fills in both.
            if (chipAttributePaths != null && reportCallback != null) {
                // Subscribes again to all cached paths, not just failing ones, with no event
                // paths, a 1 to 60 second report interval, existing subscriptions kept, no fabric
                // filtering and a 10000 ms timeout.
                ChipClient.getDeviceController(context).subscribeToPath(
                    subscriptionEstablishedCallback(deviceId),
                    reSubscriptionAttemptCallback(deviceId),
                    reportCallback,
                    ChipClient.getConnectedDevicePointer(context, deviceId),
                    chipAttributePaths,
                    emptyList(),
                    1,
                    60,
                    true,
                    false, 10000
                )
                // Removal comes after the subscribe call, so if that call or the device pointer
                // lookup throws, the device stays queued and the exception ends the walk.
                iterator.remove()
            }
        }
    }

    /**
     * Call this before subscribing a device: it merges the requested paths into the cache and
     * returns the device's single shared callback.
     */
    fun getReportCallback(
        deviceId: Long,
        attributePathList: List<ChipAttributePath>
    ): ReportCallback {
        val chipAttributePaths = attributeCache.getOrPut(deviceId, { mutableListOf() })
        // Paths already cached are skipped by equality, so requesting [A, B] and then [B, C]
        // leaves [A, B, C].
        attributePathList.forEach { if (!chipAttributePaths.contains(it)) chipAttributePaths.add(it) }
        // Later calls get the existing callback unchanged, so its null-report log still shows the
        // path list from the first call.
        return reportCallbackCache.getOrPut(
            deviceId,
            { getSubscribeReportCallback(deviceId, attributePathList) })
    }

    /**
     * Scans the whole queue, so the cost grows with the number of failed devices.
     */
    fun isDeviceSubscribeFailed(deviceId: Long) = deviceId in onErrorDeviceIds
    /**
     * The contains check stops one caller's repeated calls from queuing the same id twice.
     */
    fun markDeviceSubscribeFailed(deviceId: Long) {
        if (!onErrorDeviceIds.contains(deviceId)) {
            onErrorDeviceIds.add(deviceId)
        }
    }
}
