/*
 * Keeps one shared registry that maps each node id to its own JLBleOTAManager, so updates on
 * different nodes run on separate managers. startOta creates the node's manager on first use and
 * starts the update. cancelOta drops the manager once its cancel callback reports success.
 */
package com.drasanex.drasanex_fluid.jl_ble_ota

import android.content.Context

class JLBleOTAControlCenter private constructor(context: Context) {

    private val appContext = context.applicationContext
    private val otaManagers = mutableMapOf<Long, JLBleOTAManager>()

    companion object {
        // Volatile, so the null check in getInstance outside the lock sees an instance that
        // another thread has fully published.
        @Volatile
        private var instance: JLBleOTAControlCenter? = null

        fun getInstance(context: Context): JLBleOTAControlCenter {
            return instance ?: synchronized(this) {
                instance ?: JLBleOTAControlCenter(context).also { instance = it }
            }
        }
    }

    /**
     * Repeated calls with the same nodeId return the same manager, which keeps its device, node id
     * and chunk callback between calls.
     */
    fun getManager(nodeId: Long): JLBleOTAManager {
        return otaManagers.getOrPut(nodeId) {
            JLBleOTAManager(appContext)
        }
    }

    fun removeManager(nodeId: Long) {
        otaManagers.remove(nodeId)
    }

    fun cancelOta(nodeId: Long) {
        // A node with no manager is ignored, and no callback runs.
        otaManagers[nodeId]?.cancelOTA(nodeId) { cancelled ->
            if (cancelled) {
                removeManager(nodeId)
            }
        }
    }

    fun startOta(
        nodeId: Long,
        filePath: String,
        errorCallback: (Int, String) -> Unit,
        progressCallback: (JLOTAResult, Double) -> Unit
    ) {
        getManager(nodeId).otaWithFilePath(filePath, nodeId, errorCallback, progressCallback)
    }
}
