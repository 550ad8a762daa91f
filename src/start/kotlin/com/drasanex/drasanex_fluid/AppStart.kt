/*
 * Runs the app under Robolectric as a JUnit test and drives it from a text script. run grants
 * permissions, binds the recording service, installs a scripted microphone and starts the
 * simulated radio, then starts MainActivity. It registers Dart-side handlers and feeds each script
 * line to runLine. A line can call the platform, listen to a stream, store replies for
 * platform→Dart calls, add a node or BLE device, queue audio or an FFT frame, or wait. After each
 * line, settle lets posted work run on the fake clock. Replies that arrive late are printed after
 * a later line.
 */
package com.drasanex.drasanex_fluid

import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.media.audiofx.Visualizer
import android.os.Looper
import chip.devicecontroller.SimulatedNodes
import com.drasanex.drasanex_fluid.music.MicStreamPlugin
import com.drasanex.drasanex_fluid.music.RecordingService
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowVisualizer
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The app's start: launches MainActivity in Robolectric (Android), then plays the Dart UI and the
 * radio from the script named by -Dcalls, one line each, and prints every reply, event and
 * platform→Dart call. README.md has the command and the line types.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var dart: DartExecutor
    private lateinit var activity: MainActivity
    /**
     * Maps each channel to its method names and the values that answer returns. Reply lines fill
     * it, so a reply must come before the call it answers.
     */
    private val dartReplies = mutableMapOf<String, MutableMap<String, Any?>>()
    /**
     * Holds the samples queued by audio lines until MicrophoneSource reads them. The queue is
     * unbounded, so put never blocks.
     */
    private val microphone = LinkedBlockingQueue<Short>()
    /** Calls not answered within their bound, with their line: printed once, when answered. */
    private val unanswered = mutableListOf<Triple<String, Int, DartExecutor.Reply>>()

    @Test
    fun run() {
        // A missing or empty -Dcalls property stops the run before anything is set up.
        val script = System.getProperty("calls")?.takeIf { it.isNotEmpty() }
            ?: error("Give the script with -Dcalls=<file>")
        // Permissions, the service binding, the microphone source and the radio are set up before
        // the activity is built, so they are in place while MainActivity starts.
        grantManifestPermissions()
        bindRecordingService(app)
        ShadowAudioRecord.setSourceProvider { MicrophoneSource(microphone, it) }
        SimulatedRadio.start(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dart = activity.flutterEngine!!.dartExecutor
        // Each handler captures its channel name, so answer can look up replies by channel.
        DART_CHANNELS.forEach { channel -> dart.setDartHandler(channel) { call, result -> answer(channel, call, result) } }
        println("< started ${app.javaClass.simpleName}, ${activity.javaClass.simpleName}")
        // Blank lines and lines starting with # are skipped. index + 1 is the 1-based line number
        // used in error messages and in the unanswered list.
        File(script).readLines().forEachIndexed { index, line ->
            if (line.isNotBlank() && !line.trimStart().startsWith("#")) {
                println("> $line")
                try {
                    runLine(line.trim(), index + 1)
                    printLateReplies()
                } catch (e: Exception) {
                    // Any failure is rethrown with the script path, line number and text, so the
                    // run stops at the first bad line.
                    throw IllegalArgumentException("$script:${index + 1}: $line: ${e.message}", e)
                }
            }
        }
        activity.finish()
    }

    private fun runLine(line: String, lineNumber: Int) {
        // limit = 4 keeps the rest of the line in words[3], including JSON with spaces. For
        // example, "call ch m {"a": 1}" gives [call, ch, m, {"a": 1}]. node reads everything after
        // the first space. ble splits again with limit 3, so a device name may contain spaces.
        val words = line.split(Regex("\\s+"), limit = 4)
        when (words[0]) {
            "call" -> call(words[1], words[2], words.getOrNull(3)?.let { fromJson(it) }, lineNumber)
            "listen" -> listen(words[1])
            "reply" -> dartReplies.getOrPut(words[1]) { mutableMapOf() }[words[2]] = fromJson(words[3])
            "node" -> addNode(fromJson(line.substringAfter(' ')) as Map<*, *>)
            "ble" -> connectedBleDevice(words[1], line.split(Regex("\\s+"), limit = 3)[2])
            "audio" -> line.substringAfter(' ').split(',').forEach { microphone.put(it.trim().toShort()) }
            "fft" -> captureFft(activity.flutterEngine!!.plugins.get(MicStreamPlugin::class.java), decodeHex(words[1]))
            "wait" -> advance(words[1].toLong())
            else -> throw IllegalArgumentException("unknown line type '${words[0]}'")
        }
        // Runs after every line type, including wait, so work started by the line gets
        // SETTLE_ROUNDS passes with no clock movement.
        settle()
    }

    private fun call(channel: String, method: String, arguments: Any?, lineNumber: Int) {
        // The reply is filled asynchronously, and kind stays null until the platform answers.
        val reply = dart.call(channel, method, arguments)
        var waited = 0L
        // Polls in STEP_MS steps of fake time. With a 20 000 ms bound and 100 ms steps, that is at
        // most 200 advances.
        while (reply.kind == null && waited < CALL_BOUND_MS) {
            advance(STEP_MS)
            waited += STEP_MS
        }
        if (reply.kind == null) {
            println("< no reply within ${CALL_BOUND_MS / 1000} s")
            // Kept so that printLateReplies can report the answer once, after a later line lets it
            // arrive.
            unanswered.add(Triple(method, lineNumber, reply))
        } else {
            println("< ${describe(reply)}")
        }
    }

    private fun printLateReplies() {
        // The answered replies are collected first and removed afterwards, so the list is not
        // changed while it is being filtered.
        val answered = unanswered.filter { (_, _, reply) -> reply.kind != null }
        answered.forEach { (method, line, reply) -> println("< late reply to $method (line $line): ${describe(reply)}") }
        unanswered.removeAll(answered)
    }

    /**
     * Any kind other than success or error is printed as notImplemented.
     */
    private fun describe(reply: DartExecutor.Reply) = when (reply.kind) {
        "success" -> "success ${show(reply.value)}"
        "error" -> "error ${reply.errorCode} ${reply.errorMessage}"
        else -> "notImplemented"
    }

    private fun listen(channel: String) {
        val listening = dart.listen(channel, null, object : EventChannel.EventSink {
            override fun success(event: Any?) = println("< event $channel ${show(event)}")
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                println("< event error $channel $errorCode $errorMessage")
            override fun endOfStream() = println("< end of stream $channel")
        })
        if (!listening) println("< no stream on $channel")
    }

    /** Dart's side of a platform→Dart call: prints it and answers as the script said. */
    private fun answer(channel: String, call: MethodCall, result: MethodChannel.Result) {
        println("< dart $channel ${call.method} ${show(call.arguments)}")
        val replies = dartReplies[channel]
        // A method with no reply line gets notImplemented, even if other methods on that channel
        // have replies. A stored null still counts as success, because the check uses containsKey.
        if (replies == null || !replies.containsKey(call.method)) {
            result.notImplemented()
        } else {
            result.success(replies[call.method])
        }
    }

    /**
     * A simulated Matter node: vendorId, productId, discriminator, setupPinCode, ipAddress and/or
     * bleAddress, and attributes {"endpoint/cluster/attribute": value} (numbers decimal or 0x hex).
     */
    private fun addNode(spec: Map<*, *>) {
        // vendorId, productId and discriminator must be Ints, which is how convert delivers small
        // numbers. setupPinCode goes through Number, so a value beyond Int range, delivered as a
        // Long, also works.
        val node = SimulatedNodes.add(SimulatedNodes.Node(spec["vendorId"] as Int, spec["productId"] as Int,
            spec["discriminator"] as Int, (spec["setupPinCode"] as Number).toLong(),
            spec["ipAddress"] as String?, spec["bleAddress"] as String?))
        (spec["attributes"] as Map<*, *>?)?.forEach { (path, value) ->
            val (endpoint, cluster, attribute) = (path as String).split("/")
            // Integer.decode and Long.decode accept decimal or 0x hex. For example, "1/0x0006/0"
            // gives endpoint 1, cluster 6 and attribute 0. The path must have at least three
            // parts.
            node.write(Integer.decode(endpoint), java.lang.Long.decode(cluster), java.lang.Long.decode(attribute), value)
        }
        println("< node ${node.key}")
    }

    private fun connectedBleDevice(address: String, name: String) {
        val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val device = manager.adapter.getRemoteDevice(address)
        // The device gets the scripted name and is registered with the shadow manager as connected
        // over GATT, so lookups of connected GATT devices return it.
        shadowOf(device).setName(name)
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
    }

    private fun grantManifestPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        // Grants every permission the manifest requests, so runtime permission checks pass. A
        // manifest with no permissions gives an empty array.
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
    }

    /** Lets posted work and background threads run, advancing the fake clock by ms. */
    private fun advance(ms: Long) {
        // A do-while loop, so advance(0) still makes one pass. Each pass pauses 5 ms of real time
        // for background threads, then idles the main looper by the step. For example, 250 ms
        // gives steps of 100, 100 and 50.
        var left = ms
        do {
            val step = minOf(left, STEP_MS)
            Thread.sleep(REAL_PAUSE_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
    }

    /**
     * Ten zero-length passes let chained posts and background threads finish without moving the
     * fake clock.
     */
    private fun settle() = repeat(SETTLE_ROUNDS) { advance(0) }

    /** JSON as Flutter's standard codec delivers it; "hex:…" strings become byte arrays. */
    private fun fromJson(text: String): Any? = convert(JSONTokener(text).nextValue())

    /**
     * Mirrors the codec: whole numbers in Int range become Int, larger ones stay Long, and other
     * numbers become Double. For example, 5 becomes an Int and 3000000000 stays a Long. JSON null
     * becomes null.
     */
    private fun convert(value: Any?): Any? = when (value) {
        JSONObject.NULL, null -> null
        is JSONObject -> HashMap<String, Any?>().apply { value.keys().forEach { put(it, convert(value.get(it))) } }
        is JSONArray -> ArrayList<Any?>().apply { for (i in 0 until value.length()) add(convert(value.get(i))) }
        is String -> if (value.startsWith("hex:")) decodeHex(value.removePrefix("hex:")) else value
        is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) value.toInt() else value
        is Number -> if (value is Int || value is Double) value else value.toDouble()
        else -> value
    }

    /**
     * Two hex digits make one byte. For example, "0aff" gives [10, -1]. An odd trailing digit is
     * dropped.
     */
    private fun decodeHex(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /**
     * Prints values in the script's own notation, so output can be compared with input. Byte
     * arrays become hex:…, and strings are JSON-quoted.
     */
    private fun show(value: Any?): String = when (value) {
        null -> "null"
        is ByteArray -> "hex:" + value.joinToString("") { "%02x".format(it) }
        is String -> JSONObject.quote(value)
        is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${show(it.key)}: ${show(it.value)}" }
        is Collection<*> -> value.joinToString(", ", "[", "]") { show(it) }
        else -> value.toString()
    }

    /** The microphone: delivers the script's samples, blocking until there are enough or the recorder stops. */
    private class MicrophoneSource(private val samples: LinkedBlockingQueue<Short>, private val record: AudioRecord) :
        ShadowAudioRecord.AudioRecordSource {
        /**
         * Fills the buffer one sample at a time, polling every 10 ms. When the recorder is
         * stopped, it returns the number of samples filled so far, so stopping ends a blocked
         * read.
         */
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInShorts) {
                var sample: Short? = null
                while (sample == null) {
                    if (record.recordingState == AudioRecord.RECORDSTATE_STOPPED) return i
                    sample = samples.poll(10, TimeUnit.MILLISECONDS)
                }
                audioData[offsetInShorts + i] = sample
            }
            return sizeInShorts
        }
    }

    companion object {
        /** Robolectric records bindService; the real service is bound here as Android would. */
        fun bindRecordingService(app: Application) {
            val intent = Intent(app, RecordingService::class.java)
            // Creates the real service and takes the binder its onBind returns.
            val binder = Robolectric.buildService(RecordingService::class.java, intent).create().get().onBind(intent)
            // Registers that binder, so the app's bindService for RecordingService receives it.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordingService::class.java), binder)
        }

        /** The output mix, one FFT frame, as the Visualizer that startCaptureAudio attached sees it. */
        fun captureFft(plugin: FlutterPlugin, frame: ByteArray) {
            // Reads MicStreamPlugin's private visualizer field by reflection. A null value means
            // capture has not started.
            val visualizer = MicStreamPlugin::class.java.getDeclaredField("visualizer")
                .apply { isAccessible = true }.get(plugin) as Visualizer?
                ?: throw IllegalStateException("no Visualizer: call startCaptureAudio first")
            shadowOf(visualizer).setSource(object : ShadowVisualizer.VisualizerSource {
                override fun getFft(fft: ByteArray): Int {
                    frame.copyInto(fft)
                    return Visualizer.SUCCESS
                }
            })
            // The capture size can only be changed while the Visualizer is disabled, so it is
            // disabled, set to the frame length and re-enabled. For example, a 1024-byte frame
            // sets captureSize to 1024.
            visualizer.enabled = false
            visualizer.captureSize = frame.size
            visualizer.enabled = true
            // Makes the shadow deliver the source's FFT frame to the listener the plugin
            // registered.
            shadowOf(visualizer).triggerDataCapture()
        }

        /** The channels on which the app calls Dart. */
        private val DART_CHANNELS = listOf(
            "drasanex/audio_recorder_plugin",
            "com.drasanex.jlBleOTA/method",
            "drasanex/matterSDKPlugin",
            "drasanex/matterSDKPlugin/subscribe",
        )
        /**
         * The polling step for calls, and the largest clock movement in one pass of advance.
         */
        private const val STEP_MS = 100L
        private const val REAL_PAUSE_MS = 5L
        /**
         * Measured in fake time, not wall time: how long a call waits before it is listed as
         * unanswered.
         */
        private const val CALL_BOUND_MS = 20_000L
        private const val SETTLE_ROUNDS = 10
    }
}
