/*
 * Finds a cluster class's public method with a given name and the fewest parameters, or throws
 * NoSuchMethodException when no method has that name.
 */
package com.drasanex.drasanex_fluid.matter.command.util

import chip.devicecontroller.ChipClusters
import java.lang.reflect.Method
import java.lang.reflect.Modifier

object ClusterMethodUtil {

    fun getMethodByName(clusterClass: Class<ChipClusters.BaseChipCluster>, methodName: String): Method =
        clusterClass.methods
            .filter { Modifier.isPublic(it.modifiers) && it.name == methodName }
            .let {
                var mMethod: Method? = null
                it.forEach {
                    // Because of <=, a tie in parameter count goes to the later method in the
                    // methods array.
                    if (mMethod == null || it.parameterTypes.size <= mMethod!!.parameterTypes.size) {
                        mMethod = it
                    }
                }
                mMethod
            } ?: throw NoSuchMethodException()
}
