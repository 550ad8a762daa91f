package com.drasanex.drasanex_fluid.matter

import android.content.Context
import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.ControllerParams
import chip.devicecontroller.KeypairDelegate
import chip.platform.ChipPlatform
import chip.platform.ServiceBrowser
import chip.platform.ServiceResolver
import com.drasanex.drasanex_fluid.matter.storage.YeePreferencesKeyValueStoreManager
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's one Matter platform and device controller.
 */
object ChipClient {
    /**
     * The app's Matter vendor id is not in this repository; 0xFFF1 is a test vendor id.
     */
    const val VENDOR_ID = 0xFFF1

    private var platform: ChipPlatform? = null
    private var deviceController: ChipDeviceController? = null
    private var controllerKeyPair: ControllerKeyPair? = null

    /**
     * Built once, with the app's preferences as its key-value store.
     */
    @Synchronized
    private fun getPlatform(context: Context): ChipPlatform =
        platform ?: ChipPlatform(YeePreferencesKeyValueStoreManager(context.applicationContext)).also { platform = it }

    /**
     * Created on first use with the test vendor id; initDeviceController replaces it.
     */
    @Synchronized
    fun getDeviceController(context: Context): ChipDeviceController {
        // Builds the platform first, before any controller exists.
        getPlatform(context)
        return deviceController ?: ChipDeviceController(
            ControllerParams.newBuilder().setControllerVendorId(VENDOR_ID).build()
        ).also {
            issueNocChainsThroughDart(it)
            deviceController = it
        }
    }

    /**
     * Closes the current controller, if any, and builds a new one from the given parameters.
     */
    @Synchronized
    fun initDeviceController(context: Context, params: ControllerParams) {
        getPlatform(context)
        // The old controller is closed before its replacement is built, so two never run at once.
        deviceController?.close()
        // The replacement gets the same Dart certificate issuer as the first controller.
        deviceController = ChipDeviceController(params).also { issueNocChainsThroughDart(it) }
    }

    /**
     * While a device is commissioned, Dart issues its certificates (generateDeviceNOC); a failure,
     * or an answer without rootCert, intermediateCert, noc or ipk, fails the commissioning.
     */
    private fun issueNocChainsThroughDart(controller: ChipDeviceController) {
        // onSuccess answers with the chain's four entries (a missing one as null), onFailure with
        // four nulls.
        controller.setNOCChainIssuer { nonce, elements, elementsSignature, csr ->
            MatterToolPlugin.generateDeviceNOC(nonce, elements, elementsSignature, csr,
                onSuccess = { chain ->
                    controller.onNOCChainGeneration(chain["rootCert"], chain["intermediateCert"], chain["noc"], chain["ipk"])
                },
                onFailure = { controller.onNOCChainGeneration(null, null, null, null) })
        }
    }

    /**
     * One P-256 key pair per app run.
     */
    @Synchronized
    fun getControllerKeyPair(context: Context): KeypairDelegate =
        controllerKeyPair ?: ControllerKeyPair().also { controllerKeyPair = it }

    /**
     * Connects to the commissioned node and returns its device pointer; a failure throws.
     */
    suspend fun getConnectedDevicePointer(context: Context, nodeId: Long): Long {
        val controller = getDeviceController(context)
        return suspendCancellableCoroutine { continuation ->
            controller.getConnectedDevicePointer(nodeId, object : ChipDeviceController.GetConnectedDeviceCallback {
                override fun onDeviceConnected(devicePointer: Long) {
                    // isActive ignores a callback after cancellation or a second callback;
                    // resuming twice would throw.
                    if (continuation.isActive) continuation.resume(devicePointer)
                }

                override fun onConnectionFailure(nodeId: Long, error: Exception) {
                    if (continuation.isActive) continuation.resumeWithException(error)
                }
            })
        }
    }

    /**
     * These three getters also build the platform when it does not exist yet.
     */
    fun getServiceBrowser(context: Context): ServiceBrowser = getPlatform(context).serviceBrowser

    fun getServiceResolver(context: Context): ServiceResolver = getPlatform(context).serviceResolver

    fun getBleConnections(context: Context) = getPlatform(context).bleConnections

    private class ControllerKeyPair : KeypairDelegate {
        /**
         * secp256r1 is the P-256 curve; the key lives only in memory, so each run gets a new pair.
         */
        private val keyPair: KeyPair = KeyPairGenerator.getInstance("EC").run {
            initialize(ECGenParameterSpec("secp256r1"))
            generateKeyPair()
        }

        /**
         * The uncompressed point: 0x04, then X and Y as 32 bytes each.
         */
        override fun getPublicKey(): ByteArray {
            val point = (keyPair.public as ECPublicKey).w
            // 1 + 32 + 32 = 65 bytes.
            return byteArrayOf(0x04) + point.affineX.toFixed32() + point.affineY.toFixed32()
        }

        private fun BigInteger.toFixed32(): ByteArray {
            // toByteArray is signed and minimal: drop a leading sign byte, pad short values.
            val bytes = toByteArray().takeLast(32).toByteArray()
            // E.g. an X with its top bit set gives 33 bytes (leading 0x00), trimmed to 32; a
            // 31-byte X gets one zero byte in front.
            return ByteArray(32 - bytes.size) + bytes
        }
    }
}
