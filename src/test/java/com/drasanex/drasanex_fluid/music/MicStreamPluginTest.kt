/*
 * Robolectric tests of MicStreamPlugin registered on a bare FlutterEngine, as MainActivity
 * registers it. Recorded samples must reach Dart as blocks on the audio data event channel, but
 * only once RECORD_AUDIO is granted. FFT capture must call back into Dart on the recorder channel
 * with the level in dB and the raw frame. startEngine installs the listener that fills blocks;
 * recordFor starts a recording, lets it run for about 100 ms while idling the main looper, then
 * stops it.
 */
package com.drasanex.drasanex_fluid.music

import android.Manifest
import android.os.Looper
import com.drasanex.drasanex_fluid.AppStart
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.log10
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class MicStreamPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Collects every event the audio data channel sends during one test, across both recordings.
     */
    private val blocks = CopyOnWriteArrayList<Any?>()

    /** Binds the real RecordingService as Android would, then registers the plugin as MainActivity does. */
    private fun startEngine(): FlutterEngine {
        AppStart.bindRecordingService(app)
        val engine = FlutterEngine(app)
        engine.plugins.add(MicStreamPlugin())
        shadowOf(Looper.getMainLooper()).idle()
        engine.dartExecutor.listen("drasanex/audio_data_channel", null, object : EventChannel.EventSink {
            override fun success(event: Any?) { blocks.add(event) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        })
        return engine
    }

    private fun recordFor(engine: FlutterEngine) {
        // blockSize 4 matches the four samples the fake source writes per read, so a block can be
        // compared with them whole.
        val start = engine.dartExecutor.call("drasanex/audio_recorder_plugin", "start", mapOf("sampleRate" to 16000, "blockSize" to 4))
        assertEquals("success", start.kind)
        // Twenty 5 ms pauses give the recording thread time to read, and each idle delivers
        // whatever it posted to the main looper.
        repeat(20) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        engine.dartExecutor.call("drasanex/audio_recorder_plugin", "stop", null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordedSamplesStreamToDartOnlyWithThePermission() {
        // Each read waits 2 ms, then fills the buffer with the same four samples and reports the
        // full requested size as read.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                    Thread.sleep(2)
                    shortArrayOf(7, -3, 1000, 0).copyInto(audioData, offsetInShorts)
                    return sizeInShorts
                }
            }
        }
        val engine = startEngine()
        recordFor(engine)
        // Without the permission start still answers success, but no block reaches Dart.
        assertTrue(blocks.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Same engine as before; only the granted permission differs.
        recordFor(engine)
        assertTrue(blocks.isNotEmpty())
        // The first block arrives as exactly the fake's four samples, as a list of Shorts.
        assertEquals(listOf<Short>(7, -3, 1000, 0), blocks[0])
    }

    @Test
    fun fftCaptureSendsTheLevelToDart() {
        val engine = startEngine()
        val captured = mutableListOf<Map<*, *>>()
        // Plays the Dart side of the recorder channel, keeping the argument map of each call the
        // plugin makes to it.
        engine.dartExecutor.setDartHandler("drasanex/audio_recorder_plugin") { call: MethodCall, result ->
            captured.add(call.arguments as Map<*, *>)
            result.success(null)
        }
        assertEquals("success", engine.dartExecutor.call("drasanex/audio_recorder_plugin", "startCaptureAudio", null).kind)
        val plugin = engine.plugins.get(MicStreamPlugin::class.java)
        val frame = byteArrayOf(3, 0, 4, 0)
        AppStart.captureFft(plugin, frame)
        // Bins: |3|, hypot(4, 0), |0| -> rms = sqrt(25/3).
        assertEquals(20 * log10(sqrt(25.0 / 3)), captured[0]["db"] as Double, 1e-4)
        // The fft field carries the frame's own bytes unchanged.
        assertTrue((captured[0]["fft"] as ByteArray).contentEquals(frame))

        // An all-zero frame must report 0.0 dB rather than the logarithm of zero.
        AppStart.captureFft(plugin, ByteArray(4))
        assertEquals(0.0, captured[1]["db"])
        assertEquals("success", engine.dartExecutor.call("drasanex/audio_recorder_plugin", "stopCaptureAudio", null).kind)
    }
}
