/*
 * Writes one Matter attribute on a reachable device through reflection. The public invokeCommand
 * looks up the cluster's ClusterInfo by name and builds the cluster object for the device pointer
 * and endpoint. It then decodes the raw params through AttributesParamDecoders, finds the method
 * named by commandName and passes everything to the private overload. That overload suspends until
 * the cluster callback fires, resuming with null on success or throwing on error, so a normal
 * return always yields null.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import android.util.Log

import chip.devicecontroller.ChipClusters
import chip.devicecontroller.ClusterInfoMapping

import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.matter.command.util.ClusterMethodUtil
import com.drasanex.drasanex_fluid.matter.generated.AttributesParamDecoders
import com.drasanex.drasanex_fluid.utils.MapUtils

import java.lang.reflect.Method

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WriteAttributeCommand(private val context: Context) : CheckOnlineMatterCommand<Any?>() {
    /**
     * The map is built once per command instance and reused for every call.
     */
    private var clusterMap = ClusterInfoMapping().clusterMap

    private suspend fun invokeCommand(
        deviceId: String,
        params: Any?,
        method: Method,
        cluster: ChipClusters.BaseChipCluster
    ): Map<*, *>? {
        // method.invoke passes the callback first and the decoded value second, so the target
        // method must accept them in that order. An exception thrown by invoke itself escapes
        // before any callback runs.
        return suspendCoroutine { continuation ->
            method.invoke(
                cluster,
                object : ChipClusters.DefaultClusterCallback {
                    override fun onError(ex: Exception?) {
                        ex?.printStackTrace()
                        Log.e("MatterToolPlugin", "clusterCommandCallback onError: $ex")
                        // The original exception is printed and logged but is not attached as the
                        // cause of the thrown IllegalStateException.
                        continuation.resumeWithException(
                            IllegalStateException("Invoke clusters command failed, deviceId: $deviceId, commandName: ${method.name}, params: $params")
                        )
                    }

                    override fun onSuccess() {
                        Log.i("MatterToolPlugin", "clusterCommandCallback onSuccess")
                        continuation.resume(null)
                    }
                },
                params
            )
        }
    }

    override suspend fun invokeCommand(arguments: Any?): Any? {
        with(arguments as Map<*, *>) {
            // parse params
            val deviceId = MapUtils.getLongValueFromMap(this, "deviceId")
            val endpointId = this["endpointId"] as Int
            val clusterName = this["clusterName"] as String
            val clusterId = MapUtils.getLongValueFromMap(this, "clusterId")
            val formattedClusterId = MapUtils.getLongValueFromMap(this, "formattedClusterId")
            val formattedAttributeId = this["formattedAttributeId"] as Int
            val commandName = this["commandName"] as String
            val params = this["params"]

            // get cluster
            val clusterIdString = clusterId.toString(16)
            val clusterInfo = clusterMap[clusterName]
                ?: throw IllegalStateException("$clusterIdString invokeCommand, but can't get ClusterInfo, clusterName: $clusterName, commandName: $commandName")
            val devicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)
            val cluster = clusterInfo.createClusterFunction.create(devicePtr, endpointId)

            // generate params class
            val formattedAttributeIdForDecode = "$formattedClusterId.$formattedAttributeId"
            val paramsJava = AttributesParamDecoders.decode(formattedAttributeIdForDecode, params)

            // invoke method by reflection
            val method = ClusterMethodUtil.getMethodByName(cluster.javaClass, commandName)
            return invokeCommand(clusterIdString, paramsJava, method, cluster)
        }
    }
}
