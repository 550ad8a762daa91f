/*
 * Turns a map of raw command arguments into values typed by each parameter's CommandParameterInfo,
 * passing each value and its declared type to GsonTools.fromJson. Beside convert sit two private
 * helpers: one narrows a number to Long for a primitive long target, and the other is a
 * fewest-parameters method lookup by name.
 */
package com.drasanex.drasanex_fluid.matter.command.util

import chip.clusterinfo.CommandParameterInfo
import chip.devicecontroller.ChipClusters
import com.drasanex.drasanex_fluid.utils.gson.GsonTools
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

object CommandParamsDecoder {

    private fun convertPrimitiveValueByType(type: Type, originalParamValue: Any?): Any? {
        var value = originalParamValue
        // 目标类型为原始 long 时，将数值转换为 Long
        if (type == Long::class.javaPrimitiveType) {
            // A value such as Int 5 becomes 5L; a null or non-Number value makes the cast throw.
            value = (value as Number).toLong()
        }
        return value
    }

    private fun getMethodByName(clusterClass: Class<ChipClusters.BaseChipCluster>, methodName: String): Method =
        clusterClass.methods
            .filter { Modifier.isPublic(it.modifiers) && it.name == methodName }
            .let {
                var mMethod: Method? = null
                it.forEach {
                    if (mMethod == null || it.parameterTypes.size <= mMethod!!.parameterTypes.size) {
                        mMethod = it
                    }
                }
                mMethod
            } ?: throw NoSuchMethodException()


    fun convert(
        originalParams: Map<String, Any?>?,
        commandParameters: Map<String, CommandParameterInfo>
    ): Map<String, Any?>? {
        // A null or empty input yields null rather than an empty map, so callers must accept a
        // null result.
        if (originalParams.isNullOrEmpty()) return null
        val params: MutableMap<String, Any?> = mutableMapOf()
        originalParams.forEach {
            // Any argument name not declared in commandParameters aborts the whole conversion with
            // IllegalArgumentException.
            val info = commandParameters[it.key] ?: throw IllegalArgumentException()
            params[it.key] = GsonTools.fromJson(it.value, info.type)
        }
        return params
    }
}
