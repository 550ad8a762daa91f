/*
 * Robolectric tests that start the real MainActivity before each test and drive the Matter method
 * channel through the engine's Dart executor, checking each reply's kind, value and error code.
 * The plugin and the stubbed controller answer through the main looper, so every call is followed
 * by idling that looper. Between them the tests cover the plugins registered at start-up, the
 * argument check of controller setup, the controller's public key, setup-code parsing, calls that
 * are not implemented or lack a device id, and a key-value store that must keep its data when a
 * restore fails.
 */
package com.drasanex.drasanex_fluid.matter

import android.os.Looper
import com.drasanex.drasanex_fluid.AppInstall
import com.drasanex.drasanex_fluid.ChannelInfoPlugin
import com.drasanex.drasanex_fluid.HarmonyOSVerfication
import com.drasanex.drasanex_fluid.MainActivity
import com.drasanex.drasanex_fluid.YeeApplication
import com.drasanex.drasanex_fluid.jl_ble_ota.JLBleOTAPlugin
import com.drasanex.drasanex_fluid.matter.storage.YeePreferencesKeyValueStoreManager
import com.drasanex.drasanex_fluid.music.MicStreamPlugin
import com.drasanex.drasanex_fluid.AppStart
import com.drasanex.drasanex_fluid.scan.SystemServicePlugin
import com.drasanex.drasanex_fluid.utils.AppUtilsPlugin
import com.tk.sdk_int.SdkIntPlugin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.json.JSONException
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatterToolPluginTest {
    private lateinit var activity: MainActivity
    private lateinit var engine: FlutterEngine

    /** Robolectric binds no service by itself: bind the real RecordingService, as Android would. */
    @Before
    fun startMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.bindRecordingService(app)
        // setup() takes the activity through create, start and resume, after which its Flutter
        // engine must exist; the !! fails the test at once if it does not.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        engine = activity.flutterEngine!!
    }

    private fun call(method: String, arguments: Any? = null): DartExecutor.Reply =
        engine.dartExecutor.call("drasanex/matterSDKPlugin", method, arguments).also {
            // Without this idle, answers posted to the main looper would not yet be in the Reply
            // when the test checks it.
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun assertError(reply: DartExecutor.Reply) {
        // Every failure this plugin reports is expected to carry error code "-1", whatever the
        // cause.
        assertEquals("error", reply.kind)
        assertEquals("-1", reply.errorCode)
    }

    @Test
    fun appStartsWithEveryPlugin() {
        // The application must be the app's own class and the same object as
        // YeeApplication.context.
        assertSame(activity.application, YeeApplication.context)
        assertTrue(activity.application is YeeApplication)
        for (plugin in listOf(AppUtilsPlugin::class.java, MatterToolPlugin::class.java, SystemServicePlugin::class.java,
                AppInstall::class.java, ChannelInfoPlugin::class.java, HarmonyOSVerfication::class.java,
                MicStreamPlugin::class.java, JLBleOTAPlugin::class.java, SdkIntPlugin::class.java)) {
            // The class name is the failure message, so a missing plugin is named in the report.
            assertTrue(plugin.simpleName, engine.plugins.has(plugin))
        }
        assertEquals(35, engine.dartExecutor.call("sdk_int", "getSDKInt", null).value)
    }

    @Test
    fun initChipDeviceControllerNeedsEveryKey() {
        val arguments = mapOf("vendorId" to 0xFFF1, "fabricId" to 1, "rootCert" to byteArrayOf(1),
            "ipk" to ByteArray(16), "controllerNOC" to byteArrayOf(2), "intermediateCert" to byteArrayOf(3))
        val reply = call("initChipDeviceController", arguments)
        // A complete argument map answers success with no value.
        assertEquals("success", reply.kind)
        assertEquals(null, reply.value)
        // Removing only the ipk key from the same map turns the reply into an error.
        assertError(call("initChipDeviceController", arguments - "ipk"))
    }

    @Test
    fun controllerPublicKeyIsOneUncompressedP256Point() {
        val key = call("getControllerNodePublicKey").value as ByteArray
        // 65 bytes led by 0x04 is the uncompressed SEC1 form of a P-256 point: one prefix byte and
        // two 32-byte coordinates.
        assertEquals(65, key.size)
        assertEquals(0x04.toByte(), key[0])
        // A second call must return the same bytes, so the key does not change between calls.
        assertArrayEquals(key, call("getControllerNodePublicKey").value as ByteArray)
    }

    @Test
    fun setupCodesAreParsed() {
        // Encoded from vendor 0xFFF1, product 0x8005, discriminator 0xABC, PIN 12345679, BLE.
        assertEquals(
            mapOf("version" to 0, "vendorId" to 65521, "productId" to 32773, "commissioningFlow" to 0,
                "discoveryCapabilities" to 2, "discriminator" to 2748, "hasShortDiscriminator" to false,
                "setupPinCode" to 12345679),
            call("parseQRCodePayload", mapOf("payload" to "MT:6FCJ1-C714.ZG46Y900")).value)
        val fields = listOf("discriminator", "setupPinCode", "vendorId", "productId")
        // The 11-digit code carries no vendor or product id, so both are expected as 0; the
        // 21-digit code below adds them.
        val short = call("parseManualCode", mapOf("manualCode" to "24129507533")).value as Map<*, *>
        assertEquals(listOf(0xA, 12345679, 0, 0), fields.map { short[it] })
        val long = call("parseManualCode", mapOf("manualCode" to "641295075365521327734")).value as Map<*, *>
        assertEquals(listOf(0xA, 12345679, 65521, 32773), fields.map { long[it] })

        // This prefix of the valid payload is too short to parse and must give an error reply.
        assertError(call("parseQRCodePayload", mapOf("payload" to "MT:6FCJ1-C7")))
        // Differs from the valid short code only in its last digit, the check digit, so parsing
        // must fail.
        assertError(call("parseManualCode", mapOf("manualCode" to "24129507534")))
    }

    @Test
    fun releaseAndShutdownAnswerNull() {
        for (method in listOf("releaseController", "shutdownCommissioning")) {
            val reply = call(method)
            assertEquals(method, "success", reply.kind)
            assertEquals(method, null, reply.value)
        }
    }

    @Test
    fun unsupportedCallsAndMissingDeviceId() {
        // subscribeToAttribute is not implemented even with a device id, and an unknown method
        // name gives the same kind of reply.
        assertEquals("notImplemented", call("subscribeToAttribute", mapOf("deviceId" to 1)).kind)
        assertEquals("notImplemented", call("noSuchMethod").kind)
        // Without a deviceId the reply is an error whose message says a device id is needed.
        val noDevice = call("readAttribute", mapOf("endpointId" to 1))
        assertError(noDevice)
        assertTrue(noDevice.errorMessage, noDevice.errorMessage!!.contains("need device id"))
        // Once the plugins are detached from the activity, even a call that has a device id must
        // fail with "-1".
        engine.plugins.detachFromActivity()
        assertError(call("readAttribute", mapOf("deviceId" to 1, "endpointId" to 1)))
    }

    @Test
    fun storageKeepsItsDataWhenARestoreDoesNotParse() {
        val store = YeePreferencesKeyValueStoreManager(activity)
        store.set("key", "value")
        // A restore from truncated JSON throws, and the value set just before must still be
        // readable afterwards.
        assertThrows(JSONException::class.java) { store.initStorageDataWithJSONString("{\"key\": ") }
        assertEquals("value", store.get("key"))
    }
}
