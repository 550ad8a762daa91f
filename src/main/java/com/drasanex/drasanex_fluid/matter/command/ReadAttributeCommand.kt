/*
 * Reads one attribute from a connected Matter device and returns its value as a map parsed from
 * the attribute's JSON. The endpoint, cluster and attribute IDs from the arguments form a single
 * attribute path. readPath is called with that path and no event paths. Its ReportCallback is
 * bridged into a cancellable coroutine, and onError and onReport resume it only while it is still
 * active. A report that arrives after cancellation or after an earlier resume is only logged.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import android.util.Log
import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.AttributeState
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.utils.JsonUtils
import com.drasanex.drasanex_fluid.utils.MapUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 读取属性
 */
class ReadAttributeCommand(
    private val context: Context
) : CheckOnlineMatterCommand<Map<*, *>>() {

    /**
     * 从 nodeState 的所有 endpoint、cluster 中收集 AttributeState
     */
    private fun getAttributesFormNodeState(nodeState: NodeState): List<AttributeState> {
        // Flattens every attribute state of every cluster on every endpoint into one list, in map
        // iteration order. A node state with no attributes yields an empty list, which onReport
        // treats as an error.
        val result: MutableList<AttributeState> = ArrayList()
        for (endpointState in nodeState.endpointStates.values) {
            for (clusterState in endpointState.clusterStates.values) {
                for (attributeState in clusterState.attributeStates.values) {
                    result.add(attributeState)
                }
            }
        }
        return result
    }

    override suspend fun invokeCommand(arguments: Any?): Map<*, *> {
        val argumentsMap = arguments as Map<*, *>

        val deviceId = MapUtils.getLongValueFromMap(argumentsMap, "deviceId")

        // endpointId and filterByFabric are cast directly, so they must be present as Int and
        // Boolean. The cluster and attribute IDs are read as Longs through MapUtils under the
        // "formatted" keys.
        val endpointId = argumentsMap["endpointId"] as Int

        val clusterId = MapUtils.getLongValueFromMap(argumentsMap, "formattedClusterId")

        val attributeId = MapUtils.getLongValueFromMap(argumentsMap, "formattedAttributeId")

        val filterByFabric = argumentsMap["filterByFabric"] as Boolean

        val path = ChipAttributePath.newInstance(endpointId, clusterId, attributeId)

        val deviceController = ChipClient.getDeviceController(context)
        val connectedDevicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)

        // Every error message formats the device ID in hex, so a device ID of 4660 appears as
        // "1234".
        return suspendCancellableCoroutine { continuation ->
            deviceController.readPath(
                object : ReportCallback {
                    override fun onError(
                        attributePath: ChipAttributePath?,
                        eventPath: ChipEventPath?,
                        e: Exception
                    ) {
                        e.printStackTrace()
                        // The isActive check avoids resuming a continuation that has already been
                        // resumed, which would throw.
                        if (continuation.isActive) {
                            continuation.resumeWithException(IllegalStateException("readAttribute onError, DeviceId: ${deviceId.toString(16)},  attributePath: $attributePath, error message: ${e.message}"))
                        }
                    }

                    override fun onReport(nodeState: NodeState?) {
                        if (null == nodeState) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(IllegalStateException("readAttribute onReport error , DeviceId: ${deviceId.toString(16)},  attributePath: $path, error message: node state is null"))
                            } else {
                                Log.e("MatterToolPlugin", "onReport: continuation context is unActive, nodeState null")
                            }
                            return
                        }
                        Log.i("MatterToolPlugin", "onReport result: $nodeState")
                        val attributeStateList = getAttributesFormNodeState(nodeState)
                        if (attributeStateList.isEmpty()) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(IllegalStateException("readAttribute onReport error , DeviceId: ${deviceId.toString(16)},  attributePath: $path, error message: attributeStateList is empty!"))
                            } else {
                                Log.e("MatterToolPlugin", "onReport: continuation context is unActive, attributeStateList is empty")
                            }
                            return
                        }
                        // Only the first collected attribute state is converted; any further
                        // states in the report are dropped.
                        val attributeState = attributeStateList[0]
                        // The attribute's JSON string is parsed with JsonUtils and cast to
                        // Map<String, Any?>, so the parsed value has to be a JSON object.
                        if (continuation.isActive) {
                            // 将属性的 json 字符串转化为map
                            val resultMap = JsonUtils.parseJsonWithBigIntAsString(attributeState.jsonString) as Map<String, Any?>
                            continuation.resume(resultMap)
                        } else {
                            Log.e("MatterToolPlugin", "onReport: continuation context is unActive")

                        }
                    }
                },
                connectedDevicePtr,
                listOf(path),
                emptyList(),
                // 设置是否只接受这个fabric
                filterByFabric,
                10_000
            )
        }
    }
}
