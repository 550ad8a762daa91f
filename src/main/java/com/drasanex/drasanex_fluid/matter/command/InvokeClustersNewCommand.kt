/*
 * Invokes a Matter cluster command on a connected device, chosen by a map of arguments. The public
 * invokeCommand looks up ClusterInfo by cluster name, creates the cluster for the device pointer
 * and endpoint, decodes non-empty params with a decoder keyed "clusterId.commandId", finds the
 * command method by name and takes a response callback under the same key. Two effect commands on
 * cluster 0x1312FC05 go through getCurrentEffect instead, a raw invoke whose JSON reply becomes a
 * map. All other commands go through the reflective invokeCommand, which suspends until the
 * callback delegate resumes it with a JSON string or an exception.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context
import android.util.Log

import chip.clusterinfo.ClusterCommandCallback
import chip.clusterinfo.ClusterInfo
import chip.clusterinfo.CommandResponseInfo
import chip.clusterinfo.DelegatedClusterCallback
import chip.devicecontroller.ChipClusters
import chip.devicecontroller.ClusterInfoMapping
import chip.devicecontroller.InvokeCallback
import chip.devicecontroller.model.InvokeElement

import com.drasanex.drasanex_fluid.common.YeeConverter
import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.CheckOnlineMatterCommand
import com.drasanex.drasanex_fluid.matter.command.util.ClusterMethodUtil
import com.drasanex.drasanex_fluid.matter.generated.MatterCommandParamDecoders
import com.drasanex.drasanex_fluid.matter.generated.MatterCommandResponseFactory
import com.drasanex.drasanex_fluid.utils.MapUtils
import com.drasanex.drasanex_fluid.utils.gson.GsonTools

import java.lang.reflect.Method

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import matter.tlv.AnonymousTag
import matter.tlv.TlvWriter

class InvokeClustersNewCommand(private val context: Context) : CheckOnlineMatterCommand<Any?>() {
    /**
     * Keyed by the name passed as "clusterName"; built once for each command instance.
     */
    private var clusterMap: Map<String, ClusterInfo> = ClusterInfoMapping().clusterMap

    companion object {
        /**
         * Used for both timeout arguments of the raw invoke and as the extra trailing argument to
         * revokeCommissioning.
         */
        const val DEFAULT_TIME_OUT = 5000
    }

    private suspend fun getCurrentEffect(
        deviceId: Long,
        endpointId: Int,
        clusterId: Long,
        commandId: Long
    ): Any? {
        val devicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)
        // An anonymous structure with no fields is the whole payload, so the command is sent with
        // no arguments.
        val writer = TlvWriter()
        writer.startStructure(AnonymousTag)
        writer.endStructure()
        return suspendCoroutine<Any?> { cont ->
            ChipClient.getDeviceController(context).invoke(object : InvokeCallback {
                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    cont.resumeWithException(e!!)
                }

                override fun onResponse(
                    invokeElement: InvokeElement?,
                    successCode: Long
                ) {
                    Log.i("MatterToolPlugin", "onResponse: ${invokeElement?.jsonObject}")
                    // A missing element or missing JSON resumes with null; otherwise the JSON
                    // passes through MapUtils and GsonTools, and the resulting map is returned.
                    val json = invokeElement?.jsonObject ?: return cont.resume(null)
                    val map = MapUtils.toMap(json)
                    val response = GsonTools.translateObjectToMap(map)
                    cont.resume(response)
                }

            }, devicePtr, InvokeElement.newInstance(endpointId, clusterId, commandId, writer.getEncoded(), null), DEFAULT_TIME_OUT, DEFAULT_TIME_OUT)
        }
    }

    /**
     * Calls the cluster's command method reflectively, with the callback first and the command
     * arguments after it, and suspends until the delegate reports success or failure.
     */
    private suspend fun invokeCommand(
        deviceIdString: String,
        callBack: DelegatedClusterCallback,
        commandArguments: List<Any>?,
        method: Method,
        cluster: ChipClusters.BaseChipCluster
    ) = suspendCoroutine<String?> { cont ->
        val args = mutableListOf<Any?>(callBack)
        // Null arguments leave only the callback, so a command without arguments is called as
        // method.invoke(cluster, callBack).
        commandArguments?.let { args.addAll(it) }
        // The delegate is set before method.invoke, so any response to the call finds a handler
        // that resumes this coroutine.
        callBack.setCallbackDelegate(object : ClusterCommandCallback {
            override fun onFailure(e: Exception?) {
                e?.printStackTrace()
                Log.e("MatterToolPlugin", "clusterCommandCallback onFailure: $e")
                // The original exception is only printed and logged; the caller gets a new
                // IllegalStateException carrying deviceIdString, the method name and the
                // arguments.
                cont.resumeWithException(
                    IllegalStateException(
                        "Invoke clusters command failed, deviceId: $deviceIdString, commandName: ${method.name}, params: $commandArguments"
                    )
                )
            }

            override fun onSuccess(responseValues: MutableMap<CommandResponseInfo, Any?>?) {
                Log.i("MatterToolPlugin", "clusterCommandCallback onSuccess: $responseValues")
                if (responseValues == null) {
                    cont.resume(null)
                    return
                }
                // Only the values are serialised, as a JSON array; their CommandResponseInfo keys
                // are dropped.
                cont.resume(GsonTools.getGson().toJson(responseValues.values))
            }
        })
        // revokeCommissioning takes an extra timeout argument after the command arguments
        if (method.name == "revokeCommissioning") {
            method.invoke(cluster, *args.toTypedArray(), DEFAULT_TIME_OUT)
        } else {
            method.invoke(cluster, *args.toTypedArray())
        }
    }

    override suspend fun invokeCommand(arguments: Any?): Any? {
        val args = arguments as Map<*, *>
        val deviceId = MapUtils.getLongValueFromMap(args, "deviceId")
        // endpointId and formattedCommandId must arrive as Int, while the ids read through
        // MapUtils come back as Long.
        val endpointId = args["endpointId"] as Int
        val clusterName = args["clusterName"] as String
        val clusterIdRaw = MapUtils.getLongValueFromMap(args, "clusterId")
        val clusterId = MapUtils.getLongValueFromMap(args, "formattedClusterId")
        val commandId = args["formattedCommandId"] as Int
        val commandName = args["commandName"] as String
        // A missing or non-list params value becomes null instead of throwing.
        val commandArguments = args["params"] as? List<Any>

        // Hex text of the raw cluster id, e.g. 768 becomes "300". It appears in the error text
        // here and is passed on as the string argument of the reflective call.
        val clusterIdString = clusterIdRaw.toString(16)
        val info = clusterMap[clusterName]
            ?: throw IllegalStateException("$clusterIdString invokeCommand, but can't get ClusterInfo, clusterName: $clusterName, commandName: $commandName")
        val devicePtr = ChipClient.getConnectedDevicePointer(context, deviceId)
        val cluster = info.getCreateClusterFunction().create(devicePtr, endpointId)
        // Null or empty params skip the decoder and pass through unchanged; if no decoder is
        // registered under the key, the cast throws.
        val convertedArguments = commandArguments?.takeIf { it.isNotEmpty() }?.let { list ->
            @Suppress("UNCHECKED_CAST")
            val converter = MatterCommandParamDecoders.paramDecoders["$clusterId.$commandId"] as YeeConverter<List<Any>, List<Any>>
            converter.convert(list)
        } ?: commandArguments
        val method = ClusterMethodUtil.getMethodByName(cluster.javaClass, commandName)
        // The callback and the decoder share the key built from the formatted ids, e.g. clusterId
        // 6 and commandId 1 give "6.1".
        val callBack = MatterCommandResponseFactory.getResponse("$clusterId.$commandId")
        // Effect queries on this vendor cluster are sent as a raw invoke with an empty structure
        return if (clusterId == 0x1312FC05L && (commandName == "getCurrentEffect" || commandName == "getPersistEffectList")) {
            // This path returns the response map, whereas the reflective path returns a JSON
            // string or null.
            getCurrentEffect(deviceId, endpointId, clusterId, commandId.toLong())
        } else {
            invokeCommand(clusterIdString, callBack, convertedArguments, method, cluster)
        }
    }

}
