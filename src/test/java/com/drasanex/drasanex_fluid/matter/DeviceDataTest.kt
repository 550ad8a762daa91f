/*
 * Commissions one SimulatedNodes node over IP before each test, with Dart handlers that fake NOC
 * generation and record "attributes" reports. The tests then read, write, invoke and subscribe
 * through drasanex/matterSDKPlugin. Values come back as maps keyed by the attribute id in decimal,
 * and report cluster ids are Longs. Each call idles the main looper so that replies and reports
 * arrive before the asserts.
 */
package com.drasanex.drasanex_fluid.matter

import android.os.Looper
import chip.devicecontroller.SimulatedNodes
import com.drasanex.drasanex_fluid.MainActivity
import com.drasanex.drasanex_fluid.AppStart
import io.flutter.embedding.engine.dart.DartExecutor
import java.math.BigInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reads, writes, commands and subscriptions on a node commissioned through the app (over IP). */
@RunWith(RobolectricTestRunner::class)
class DeviceDataTest {
    private lateinit var activity: MainActivity
    private lateinit var node: SimulatedNodes.Node
    private val reports = mutableListOf<Map<*, *>>()

    @Before
    fun commissionNode() {
        // Robolectric binds no service by itself: bind the real RecordingService, as Android would.
        val app = RuntimeEnvironment.getApplication()
        AppStart.bindRecordingService(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The node is seeded on endpoint 1: On/Off (cluster 6) attribute 0 is false, and level
        // (cluster 8) attribute 0 is 10. The write arguments are endpoint, cluster, attribute,
        // value.
        node = SimulatedNodes.add(SimulatedNodes.Node(0xFFF1, 0x8005, 3840, 20202021L, "192.168.1.20", null))
        node.write(1, 6, 0, false)
        node.write(1, 8, 0, 10)
        val dart = activity.flutterEngine!!.dartExecutor
        // Every call on this channel during commissioning is answered with the same certificate
        // chain.
        dart.setDartHandler("drasanex/matterSDKPlugin") { _, result -> // generateDeviceNOC
            result.success(mapOf("rootCert" to byteArrayOf(1), "intermediateCert" to byteArrayOf(2),
                "ipk" to ByteArray(16), "noc" to byteArrayOf(3)))
        }
        // Only "attributes" calls are kept, but every call is answered so the plugin's callbacks
        // complete.
        dart.setDartHandler("drasanex/matterSDKPlugin/subscribe") { call, result ->
            if (call.method == "attributes") reports.add(call.arguments as Map<*, *>)
            result.success(null)
        }
        // NODE is the id that every helper below addresses. The discriminator 3840 is the node's
        // own.
        success("pairAndCommissionDevice", mapOf("deviceId" to NODE, "discriminator" to 3840,
            "setupPinCode" to 20202021, "ipAddress" to "192.168.1.20"))
    }

    @After
    fun clearNodes() = SimulatedNodes.clear()

    private fun call(method: String, arguments: Map<String, Any?>): DartExecutor.Reply =
        activity.flutterEngine!!.dartExecutor.call("drasanex/matterSDKPlugin", method, arguments).also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun success(method: String, arguments: Map<String, Any?>): Any? {
        val reply = call(method, arguments)
        // The plugin's error message serves as the assert message, so a failure shows why the call
        // failed.
        assertEquals(reply.errorMessage, "success", reply.kind)
        return reply.value
    }

    private fun assertError(reply: DartExecutor.Reply) {
        assertEquals("error", reply.kind)
        assertEquals("-1", reply.errorCode)
    }

    /**
     * endpoint defaults to 1, where the node was seeded.
     */
    private fun read(cluster: Int, attribute: Int, endpoint: Int = 1, deviceId: Long = NODE) = call("readAttribute",
        mapOf("deviceId" to deviceId, "endpointId" to endpoint, "formattedClusterId" to cluster,
            "formattedAttributeId" to attribute, "filterByFabric" to true))

    private fun invoke(clusterName: String, cluster: Int, command: Int, name: String, params: List<Any?>? = null) =
        call("invokeCommand", mapOf("deviceId" to NODE, "endpointId" to 1, "clusterName" to clusterName,
            "clusterId" to cluster, "formattedClusterId" to cluster, "formattedCommandId" to command,
            "commandName" to name, "params" to params))

    /**
     * 0x4001 is the On/Off OnTime attribute. It is written with writeOnTimeAttribute under the
     * cluster name given.
     */
    private fun writeOnTime(clusterName: String, value: Int) = call("writeAttribute",
        mapOf("deviceId" to NODE, "endpointId" to 1, "clusterName" to clusterName, "clusterId" to 6,
            "formattedClusterId" to 6, "formattedAttributeId" to 0x4001, "commandName" to "writeOnTimeAttribute",
            "params" to value))

    @Test
    fun readAttributeAnswersTheStoredValue() {
        assertEquals(mapOf("0" to false), read(6, 0).value)
        // 2^64 - 1 does not fit a Long, so it comes back as a decimal string.
        node.write(0, 0x33, 2, BigInteger("18446744073709551615")) // beyond Long: a string
        assertEquals(mapOf("2" to "18446744073709551615"), read(0x33, 2, endpoint = 0).value)
        // An unknown device id 99 fails with "-1".
        assertError(read(6, 0, deviceId = 99))
    }

    @Test
    fun writeAttributeChangesTheStoredValue() {
        assertEquals(null, writeOnTime("onOff", 300).also { assertEquals("success", it.kind) }.value)
        // The key is 0x4001 in decimal: 16385.
        assertEquals(mapOf("16385" to 300), read(6, 0x4001).value)
        // The cluster name decides the write, so a wrong name fails even though clusterId is 6.
        assertError(writeOnTime("noSuchCluster", 300))
    }

    @Test
    fun commandsChangeTheNode() {
        // toggle answers the string "[]" and turns false into true.
        assertEquals("[]", invoke("onOff", 6, 2, "toggle").value)
        assertEquals(mapOf("0" to true), read(6, 0).value)
        invoke("levelControl", 8, 0, "moveToLevel", listOf(200, 5, 0, 0))
        // moveToLevel's first parameter, 200, becomes the stored level.
        assertEquals(mapOf("0" to 200), read(8, 0).value)

        val effect = mapOf("effectId" to 5, "effectParams" to arrayListOf(mapOf("mode" to 1, "color" to arrayListOf(0xFF0000))))
        val vendor = "drasanexEnhancedColorEffectConfigV2"
        // The vendor cluster's setEffect stores the effect map, and getCurrentEffect returns it
        // unchanged.
        assertEquals("success", invoke(vendor, 0x1312FC05, 0x13120000, "setEffect", listOf(null, effect)).kind)
        assertEquals(effect, invoke(vendor, 0x1312FC05, 0x1312000D, "getCurrentEffect").value)
        // On/Off has no command 3 in the response factory.
        assertError(invoke("onOff", 6, 3, "toggle"))
    }

    @Test
    fun subscriptionsReportChangesUntilShutDown() {
        // Each path is written as endpoint.cluster.attribute.
        val subscribe = mapOf("deviceId" to NODE, "attributePaths" to listOf("1.6.0", "1.8.0"),
            "minInterval" to 1, "maxInterval" to 60)
        assertEquals(null, success("subscribeToAttributes", subscribe))
        // Subscribing reports the current value of each path once: false for cluster 6 and 10 for
        // cluster 8.
        assertEquals(setOf(6L to mapOf("0" to false), 8L to mapOf("0" to 10)),
            reports.map { it["clusterId"] to it["value"] }.toSet())
        invoke("onOff", 6, 2, "toggle")
        // OnTime is not among the subscribed paths, so writing it produces no report.
        writeOnTime("onOff", 30) // not subscribed
        assertEquals(mapOf("deviceId" to NODE, "endpointId" to 1, "clusterId" to 6L, "attributeId" to 0L,
            "value" to mapOf("0" to true)), reports.drop(2).single())
        // A path with only two parts is rejected with "-1".
        assertError(call("subscribeToAttributes", subscribe + ("attributePaths" to listOf("1.6"))))

        assertEquals(null, success("shutdownSubscriptions", mapOf("deviceId" to NODE)))
        invoke("onOff", 6, 2, "toggle")
        // After shutdown, the toggle adds no report beyond the three already received.
        assertEquals(3, reports.size)
    }

    private companion object {
        /**
         * The node id is above 32 bits, so it travels as a Long.
         */
        const val NODE = 0x100000001L
    }
}
