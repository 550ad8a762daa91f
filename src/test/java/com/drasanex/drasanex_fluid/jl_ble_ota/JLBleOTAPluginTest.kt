/*
 * Exercises JLBleOTAPlugin over its method channel under Robolectric, while a Dart-side handler
 * records every call the plugin makes back. Devices are faked by adding connected GATT devices to
 * the shadow BluetoothManager. connectWithDevice followed by registerJLOTADataChunkCallback ties a
 * node id to a manager in JLBleOTAControlCenter. An OTA update sends one onDataChunkToSend per
 * handleJLOTADataUpdate answer and reports through updateOTAProgress and updateOTAError. Tests
 * idle the main looper so that posted chunk sends run before they assert.
 */
package com.drasanex.drasanex_fluid.jl_ble_ota

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JLBleOTAPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val engine = FlutterEngine(context).apply { plugins.add(JLBleOTAPlugin()) }
    /**
     * Every method call the plugin sends toward Dart, in arrival order.
     */
    private val toDart = mutableListOf<MethodCall>()
    private val channel = "com.drasanex.jlBleOTA/method"

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        engine.plugins.attachToActivity(ActivityPluginBinding(Robolectric.buildActivity(Activity::class.java).setup().get()))
        // Each call the plugin makes back is recorded and answered with success(null), so the
        // plugin's own result callback completes.
        engine.dartExecutor.setDartHandler(channel) { call, result -> toDart.add(call); result.success(null) }
    }

    /**
     * The pairs become the argument map, for example "nodeId" to node.
     */
    private fun call(method: String, vararg args: Pair<String, Any?>) = engine.dartExecutor.call(channel, method, mapOf(*args))

    /**
     * Runs the tasks posted on the main looper, which is where chunk sends and query writes
     * happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun toDart(method: String) = toDart.filter { it.method == method }

    /**
     * Gives one (otaResult, progress) pair per progress report, for example 8 to 0.4.
     */
    private fun progress() = toDart("updateOTAProgress").map { it.argument<Int>("otaResult") to it.argument<Double>("progress") }

    /**
     * Registering the device as connected on the GATT profile lets lookups by either name or
     * address find it.
     */
    private fun connectedDevice(address: String, name: String): BluetoothDevice {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        val device = bluetoothManager.adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(bluetoothManager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        return device
    }

    /**
     * The device is found by address through "bleUUID". The chunk callback is registered so that
     * OTA has a way to send data.
     */
    private fun connect(node: Long) {
        connectedDevice("00:11:22:33:44:55", "Lamp")
        call("connectWithDevice", "nodeId" to node, "bleUUID" to "00:11:22:33:44:55")
        call("registerJLOTADataChunkCallback", "nodeId" to node)
    }

    /**
     * The bytes count up 0, 1, 2 and so on, so the concatenated chunks can be compared with the
     * file byte for byte.
     */
    private fun firmware(size: Int) = File(context.cacheDir, "fw.bin").apply { writeBytes(ByteArray(size) { it.toByte() }) }

    @Test
    fun connectFindsTheDeviceByNameAndDisconnectClearsIt() {
        // The node id is above 32 bits and is passed as a Long.
        val node = 0x1_0000_0001L
        val device = connectedDevice("AA:BB:CC:DD:EE:01", "Strip")
        // A second connected device with another name shows that the lookup matches by name.
        connectedDevice("AA:BB:CC:DD:EE:02", "Other")
        call("connectWithDevice", "nodeId" to node, "bleName" to "Strip")
        val manager = JLBleOTAControlCenter.getInstance(context).getManager(node)
        assertEquals(device, manager.connectedDevice)
        call("disconnectWithDevice", "nodeId" to node, "bleName" to "Strip")
        assertNull(manager.connectedDevice)
        // A node id that fits 32 bits arrives as an Int.
        call("connectWithDevice", "nodeId" to 7, "bleName" to "Strip")
        // An Int 7 and a Long 7L reach the same manager.
        assertEquals(device, JLBleOTAControlCenter.getInstance(context).getManager(7L).connectedDevice)
    }

    @Test
    fun disconnectDuringOtaEndsIt() {
        val node = 0x1_0000_0007L
        connect(node)
        call("otaWithFile", "nodeId" to node, "otaFilePath" to firmware(50).path)
        val manager = JLBleOTAControlCenter.getInstance(context).getManager(node)
        // Disconnecting while the update is still running ends it: isOTA is cleared and exactly
        // one error with code 0x1003 is sent.
        call("disconnectWithDevice", "nodeId" to node)
        assertFalse(manager.isOTA)
        assertEquals(0x1003, toDart("updateOTAError").single().argument<Int>("errorCode"))
    }

    @Test
    fun otaSendsMtuChunksOnePerAnswerThenSucceedsAndDropsTheManager() {
        val node = 0x1_0000_0002L
        connect(node)
        val file = firmware(50)
        assertEquals("success", call("otaWithFile", "nodeId" to node, "otaFilePath" to file.path).kind)
        // Each round idles so that the next chunk is posted, checks that exactly `sent` chunks
        // exist, and then answers with one byte to release the following chunk.
        for (sent in 1..3) {
            idle()
            assertEquals(sent, toDart("onDataChunkToSend").size)
            call("handleJLOTADataUpdate", "nodeId" to node, "otaData" to byteArrayOf(0))
        }
        val chunks = toDart("onDataChunkToSend")
        assertEquals(node, chunks[0].argument<Long>("nodeId"))
        // The 50-byte file is cut into chunks of at most 20 bytes: 20, 20, 10.
        assertEquals(listOf(20, 20, 10), chunks.map { it.argument<ByteArray>("dataChunk")!!.size })
        assertArrayEquals(file.readBytes(), chunks.map { it.argument<ByteArray>("dataChunk")!! }.reduce(ByteArray::plus))
        // Progress is bytes sent over the file size: 20/50 = 0.4, 40/50 = 0.8, 50/50 = 1.0, each
        // reported with result 8. The final 0 to 0.0 comes after success.
        assertEquals(listOf(8 to 0.4, 8 to 0.8, 8 to 1.0, 0 to 0.0), progress())
        // A successful update leaves the manager with no device.
        assertNull(JLBleOTAControlCenter.getInstance(context).getManager(node).connectedDevice)
    }

    @Test
    fun otaFailsWithoutDeviceAndReportsAMissingFile() {
        // Node 3 was never connected. This failure shows up only as progress with result 1,
        // because the single updateOTAError asserted later belongs to node 4.
        call("otaWithFile", "nodeId" to 0x1_0000_0003L, "otaFilePath" to firmware(5).path)
        assertEquals(listOf(1 to 0.0), progress())
        val node = 0x1_0000_0004L
        connect(node)
        // With a connected device, a missing file gives error 0x3004 and progress result 2.
        call("otaWithFile", "nodeId" to node, "otaFilePath" to "/no/such.bin")
        assertEquals(0x3004, toDart("updateOTAError").single().argument<Int>("errorCode"))
        assertEquals(listOf(1 to 0.0, 2 to 0.0), progress())
    }

    @Test
    fun mandatoryQueryIsDecidedByTheDeviceAnswer() {
        // Without a nodeId, the call fails at once with INVALID_ARGUMENT.
        assertEquals("INVALID_ARGUMENT", call("queryMandatoryOTA").errorCode)
        val node = 0x1_0000_0005L
        connect(node)
        // The reply is taken before the device answers and read afterwards. A first data byte of 1
        // means the update is mandatory, and 0 means it is not.
        for ((answer, mandatory) in listOf(1 to true, 0 to false)) {
            val reply = call("queryMandatoryOTA", "nodeId" to node)
            idle()
            call("handleJLOTADataUpdate", "nodeId" to node, "otaData" to byteArrayOf(answer.toByte()))
            assertEquals(mandatory, reply.value)
        }
    }

    @Test
    fun cancelDuringOtaAnswersTrueAndStopsTheChunks() {
        val node = 0x1_0000_0006L
        connect(node)
        call("otaWithFile", "nodeId" to node, "otaFilePath" to firmware(50).path)
        idle()
        val manager = JLBleOTAControlCenter.getInstance(context).getManager(node)
        // Cancelling after the first chunk answers true. A later device answer then posts no
        // second chunk.
        assertEquals(true, call("cancelOTAUpdate", "nodeId" to node).value)
        assertFalse(manager.isOTA)
        call("handleJLOTADataUpdate", "nodeId" to node, "otaData" to byteArrayOf(0))
        idle()
        assertEquals(1, toDart("onDataChunkToSend").size)
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("nope").kind)
    }

    @Test
    fun errorCodesAndValuesMapToResults() {
        // Unlisted codes such as 0x1002 and 0x7777 fall to FAIL, while 0xFFFFF maps to UNKNOWN.
        mapOf(
            0 to JLOTAResult.SUCCESS, 0x1011 to JLOTAResult.COMMAND_FAIL, 0x4002 to JLOTAResult.LOW_POWER,
            0x5001 to JLOTAResult.FAIL_KEY, 0xFFFFF to JLOTAResult.UNKNOWN, 0x3005 to JLOTAResult.DATA_IS_NULL,
            0x1002 to JLOTAResult.FAIL, 0x4009 to JLOTAResult.FAIL_LENGTH, 0x400A to JLOTAResult.FAIL_FLASH,
            0x400B to JLOTAResult.FAIL_CMD_TIMEOUT, 0x400D to JLOTAResult.FAIL_TWS_DISCONNECT,
            0x400E to JLOTAResult.FAIL_NOT_IN_BIN, 0x400F to JLOTAResult.FAIL_SAME_VERSION, 0x7777 to JLOTAResult.FAIL,
        ).forEach { (code, result) -> assertEquals(result, JLOTAResult.translateErrorCodeToOTAResult(code)) }
        // fromValue takes the result's numeric value: 15 gives PREPARED, and 12 gives UNKNOWN.
        assertEquals(JLOTAResult.PREPARED, JLOTAResult.fromValue(15))
        assertEquals(JLOTAResult.UNKNOWN, JLOTAResult.fromValue(12))
    }
}
