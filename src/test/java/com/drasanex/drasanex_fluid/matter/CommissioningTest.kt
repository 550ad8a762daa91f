/*
 * Starts MainActivity with the simulated radio advertising and the Dart side of the Matter plugin
 * channels replaced by handlers. It then discovers and commissions SimulatedNodes through
 * drasanex/matterSDKPlugin. The handler on the plugin channel answers every NOC request with
 * chain, or refuses it while nocAnswer is null. stages collects the "state" of each commissioning
 * event, and logs collects the methods sent on the subscribe channel. Each call advances the fake
 * clock, and the nodes are cleared after every test.
 */
package com.drasanex.drasanex_fluid.matter

import android.Manifest
import android.os.Looper
import chip.devicecontroller.SimulatedNodes
import com.drasanex.drasanex_fluid.MainActivity
import com.drasanex.drasanex_fluid.SimulatedRadio
import com.drasanex.drasanex_fluid.AppStart
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Discovery and commissioning of simulated nodes, from MainActivity, the plugin playing Dart. */
@RunWith(RobolectricTestRunner::class)
class CommissioningTest {
    private lateinit var dart: DartExecutor
    private val stages = mutableListOf<Any?>()
    private val logs = mutableListOf<Any?>()
    private val nocRequests = mutableListOf<Map<*, *>>()
    private val chain = mapOf("rootCert" to byteArrayOf(1), "intermediateCert" to byteArrayOf(2),
        "ipk" to ByteArray(16), "noc" to byteArrayOf(3))
    /**
     * Setting this to null makes the handler reply with the error "refused", which fails the NOC
     * step.
     */
    private var nocAnswer: Map<String, ByteArray>? = chain

    @Before
    fun startMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric binds no service by itself, so the recording service is bound by hand.
        AppStart.bindRecordingService(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Advertising starts before the activity, so the app's scans can find BLE nodes as soon as
        // they start.
        SimulatedRadio.start(app)
        dart = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor
        dart.setDartHandler(PLUGIN) { call, result ->
            nocRequests += call.arguments as Map<*, *>
            // The request is recorded even when it is refused.
            nocAnswer?.let { result.success(it) } ?: result.error("refused", null, null)
        }
        dart.setDartHandler("$PLUGIN/subscribe") { call, _ -> logs += call.method }
        dart.listen("$PLUGIN/commissioning", null, object : EventChannel.EventSink {
            override fun success(event: Any?) { stages += (event as Map<*, *>)["state"] }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = Unit
            override fun endOfStream() = Unit
        })
    }

    @After
    fun clearNodes() = SimulatedNodes.clear()

    /**
     * One second of fake time covers ten 100 ms advertising rounds and any replies posted
     * meanwhile.
     */
    private fun call(method: String, arguments: Any?): DartExecutor.Reply =
        dart.call(PLUGIN, method, arguments).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * The request's discriminator 0xF00 differs from the node's 0xF12; the two share only their
     * top four bits, 0xF.
     */
    private fun overIp(deviceId: Int, pin: Int = PIN) =
        mapOf("deviceId" to deviceId, "discriminator" to 0xF00, "setupPinCode" to pin, "ipAddress" to IP)

    @Test
    fun commissionsOverIpOnceThePinAndTheNocAreRight() {
        val node = SimulatedNodes.add(SimulatedNodes.Node(0xFFF1, 0x8000, 0xF12, PIN.toLong(), IP, null))
        // A wrong PIN fails with code 103, and the message carries the JSON of the
        // onPairingComplete stage.
        val wrongPin = call("pairAndCommissionDevice", overIp(1, pin = 1))
        assertEquals("103", wrongPin.errorCode)
        assertTrue(wrongPin.errorMessage, wrongPin.errorMessage!!.contains("\"state\":\"onPairingComplete\""))
        nocAnswer = null
        // A refused NOC request fails with code 102.
        assertEquals("102", call("pairAndCommissionDevice", overIp(1)).errorCode)
        nocAnswer = chain
        val reply = call("pairAndCommissionDevice", overIp(1))
        assertEquals("success", reply.kind)
        assertEquals(null, reply.value)
        // A NOC request carries exactly these four keys, and the csr is not empty.
        assertEquals(setOf("nonce", "elements", "elementsSignature", "csr"), nocRequests.last().keys)
        assertTrue((nocRequests.last()["csr"] as ByteArray).isNotEmpty())
        assertEquals(listOf("onConnectDeviceComplete", "onPairingComplete", "onOpCSRGenerationComplete", "AddNOC",
            "onCommissioningComplete"), stages.takeLast(5))
        assertTrue(logs.contains("logInfo"))
        // Commissioning closes the node's commissioning window.
        assertFalse(node.commissioningOpen)
    }

    @Test
    fun commissionedNodeIsOnlineOpensItsWindowAndOutlivesTheController() {
        val node = SimulatedNodes.add(SimulatedNodes.Node(0xFFF1, 0x8000, 0xF12, PIN.toLong(), IP, null))
        assertEquals("success", call("pairAndCommissionDevice", overIp(7)).kind)
        val known = mapOf("deviceId" to 7)
        val unknown = mapOf("deviceId" to 8)
        // Only the commissioned id 7 is online. Id 8 is not, and getting its device pointer fails
        // with "-1".
        assertEquals(listOf(true, false), listOf(known, unknown).map { call("checkDeviceOnlineStatus", it).value })
        assertTrue(call("getConnectedDevicePointer", known).value is Long)
        assertEquals("-1", call("getConnectedDevicePointer", unknown).errorCode)
        val code = call("openCommissioningWindow", known + mapOf("discriminator" to 0xABC, "timeout" to 180)).value
        val parsed = call("parseManualCode", mapOf("manualCode" to code)).value as Map<*, *>
        // A manual pairing code holds only the top four bits of the discriminator, so 0xABC comes
        // back as 0xA, along with the node's PIN.
        assertEquals(listOf(0xA, node.setupPinCode.toInt()), listOf(parsed["discriminator"], parsed["setupPinCode"]))
        // After the controller is released and built again from fabric material, node 7 is still
        // reported online.
        call("releaseController", null)
        call("initChipDeviceController", mapOf("vendorId" to 0xFFF1, "fabricId" to 1, "rootCert" to byteArrayOf(1),
            "ipk" to ByteArray(16), "controllerNOC" to byteArrayOf(2), "intermediateCert" to byteArrayOf(3)))
        assertEquals(true, call("checkDeviceOnlineStatus", known).value)
    }

    @Test
    fun discoversOverMdnsAndBle() {
        SimulatedNodes.add(SimulatedNodes.Node(0xFFF1, 0x8000, 0xF12, PIN.toLong(), IP, null))
        SimulatedNodes.add(SimulatedNodes.Node(0xFFF2, 0x8001, 0x345, PIN.toLong(), null, BLE))
        assertEquals(mapOf("vendorId" to 0xFFF1, "productId" to 0x8000, "discriminator" to 0xF12, "ipAddress" to IP),
            call("startDiscoverCommissionableNodes", mapOf("discriminator" to 0xF00, "isShortDiscriminator" to false)).value)
        assertEquals(mapOf("vendorId" to 0xFFF2, "productId" to 0x8001, "discriminator" to 0x345),
            call("startDiscoverCommissionableNodes", mapOf("discriminator" to 3, "isShortDiscriminator" to true)).value)
        // Stopping discovery when none is running must not throw.
        ChipDevicesDiscover.stopDiscover() // none running
        // The call helper is bypassed so that 16 seconds of fake time can pass. No node has
        // discriminator 0x123, so discovery ends with "-1".
        val nothing = dart.call(PLUGIN, "startDiscoverCommissionableNodes", mapOf("discriminator" to 0x123, "isShortDiscriminator" to false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals("-1", nothing.errorCode)
    }

    @Test
    fun commissionsOverBleOntoWifi() {
        val node = SimulatedNodes.add(SimulatedNodes.Node(0xFFF1, 0x8000, 0x345, PIN.toLong(), null, BLE))
        // There is no ipAddress but there are Wi-Fi credentials, which takes the BLE path onto
        // Wi-Fi.
        val wifi = mapOf("deviceId" to 2, "discriminator" to 0x345, "setupPinCode" to PIN, "wifiSSID" to "home", "wifiCredentials" to "secret")
        val reply = call("pairAndCommissionDevice", wifi)
        assertEquals("success", reply.kind)
        // containsAll checks that these stages occur, not the order they occur in.
        assertTrue(stages.containsAll(listOf("SearchDevice", "ConnectDevice", "pairDevice", "WiFiNetworkSetup", "onCloseBleComplete")))
        assertFalse(node.commissioningOpen)
        // No node has discriminator 0x346. After 11 seconds of fake time, the search fails with
        // code 100.
        val none = dart.call(PLUGIN, "pairAndCommissionDevice", wifi + ("discriminator" to 0x346))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("100", none.errorCode)
        // Leaving out wifiCredentials is rejected with "-1".
        assertEquals("-1", call("pairAndCommissionDevice", wifi - "wifiCredentials").errorCode)
    }

    companion object {
        /**
         * The BLE address that SimulatedRadio advertises for the BLE nodes.
         */
        private const val BLE = "00:11:22:33:44:66"
        private const val PLUGIN = "drasanex/matterSDKPlugin"
        private const val IP = "192.168.1.20"
        private const val PIN = 20202021
    }
}
