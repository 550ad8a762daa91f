/*
 * Bridges Flutter to two audio sources: microphone PCM recorded by RecordingService, and FFT
 * captures of the device's output mix. On attach it opens the method and event channels and binds
 * the service. Once the service is bound it receives audioStreamHandler, whose sendData moves each
 * sample chunk to the main thread and into the event sink. The start and stop methods drive the
 * service, while startCaptureAudio and stopCaptureAudio manage a Visualizer whose callbacks report
 * FFT bytes and a decibel level over the method channel.
 */
package com.drasanex.drasanex_fluid.music

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioRecord
import android.media.audiofx.Visualizer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MicStreamPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    @Volatile
    private var record = false
    private var bufferSize = 0
    private lateinit var context: Context
    private var micMethodChannel: MethodChannel? = null
    /**
     * One handler instance serves both the event channel and the service, so samples recorded by
     * the service reach whichever Dart listener is subscribed.
     */
    private val audioStreamHandler = AudioStreamHandler()
    /**
     * Main-looper handler; sendData posts through it, so the event sink is used only on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set asynchronously in onServiceConnected; until then, and after a disconnect, calls made on
     * it through ?. do nothing.
     */
    private var recordingService: RecordingService? = null
    private var sampleRate = 44100
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            val binder = service as RecordingService.LocalBinder
            recordingService = binder.service
            recordingService?.setAudioStreamHandler(audioStreamHandler)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            recordingService = null
        }
    }

    private fun registerWith(messenger: BinaryMessenger) {
        micMethodChannel = MethodChannel(messenger, MIC_METHOD_CHANNEL_NAME)
        micMethodChannel?.setMethodCallHandler(this)
        EventChannel(messenger, AUDIO_DATA_EVENT_CHANNEL_NAME).setStreamHandler(audioStreamHandler)
    }

    private fun stopRecord() {
        record = false
        if (recorder != null) {
            recorder?.stop()
            recorder?.release()
        }
        recorder = null
    }

    inner class AudioStreamHandler : StreamHandler {
        private var eventSink: EventSink? = null

        override fun onListen(arguments: Any?, eventSink: EventSink?) {
            this.eventSink = eventSink
        }

        override fun onCancel(arguments: Any?) {
            eventSink = null
        }

        /**
         * The null check runs inside the posted block, so chunks still pending when onCancel runs
         * are dropped rather than sent.
         */
        fun sendData(data: List<Short>) {
            handler.post {
                if (eventSink != null) {
                    eventSink?.success(data)
                }
            }
        }
    }

    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        registerWith(binding.binaryMessenger)
        context = binding.applicationContext
        val serviceIntent = Intent(context, RecordingService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        micMethodChannel?.setMethodCallHandler(null)
        // Unbinding ends the BIND_AUTO_CREATE binding made in onAttachedToEngine; context is
        // lateinit, so detach relies on attach having run first.
        context.unbindService(serviceConnection)
        visualizer?.release()
    }


    private var visualizer: Visualizer? = null
    private var lastTime = 0L
    private var lastCaptureTime = 0L
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "start" -> {
                // The arguments must be a map with Int entries sampleRate and blockSize, or the
                // casts throw. If the service is not bound yet, recording does not start.
                val map = call.arguments as Map<String, Any>
                sampleRate = map["sampleRate"] as Int
                bufferSize = map["blockSize"] as Int
                recordingService?.startRecording(sampleRate, bufferSize)
                val serviceIntent = Intent(context, RecordingService::class.java)
                // On API 26 and up, starting the already bound service as a foreground service
                // makes its onStartCommand post the notification; below that the service stays
                // bound only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                }
                result.success(null)
            }

            "stop" -> {
                // Stopping the recording first joins the worker thread before the service itself
                // is stopped.
                recordingService?.stopRecording()

                // stop foreground service and notification
                val serviceIntent = Intent(context, RecordingService::class.java)
                context.stopService(serviceIntent)

                result.success(null)
            }

            "startCaptureAudio" -> {
                // Session 0 attaches the Visualizer to the global audio output mix; an earlier
                // one is released first.
                visualizer?.release()
                visualizer = Visualizer(0)
                val maxCaptureRate = Visualizer.getMaxCaptureRate()
                Log.i(TAG, "maxCaptureRate: $maxCaptureRate")
                visualizer!!.captureSize = maxCaptureRate
                val rate = maxCaptureRate / 2
                visualizer?.let {
                    // Registered with rate and with waveform=false, fft=true, so only
                    // onFftDataCapture receives data.
                    it.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                        override fun onWaveFormDataCapture(
                            visualizer: Visualizer?,
                            waveform: ByteArray?,
                            samplingRate: Int,
                        ) {

                        }

                        override fun onFftDataCapture(
                            visualizer: Visualizer?,
                            fft: ByteArray?,
                            samplingRate: Int,
                        ) {
                            lastCaptureTime = System.currentTimeMillis()

                            // Samples per capture interval: with samplingRate 44100000 and rate
                            // 10000 this is 44100 / 10.0 = 4410, where the integer division
                            // truncates samplingRate / 1000 first.
                            val blockSize = (samplingRate / 1000) / (rate / 1000.0f)
                            // The listener delivers FFT captures only, and FFtUtils reduces each
                            // one to a single decibel value.
                            val dbValue = FFtUtils.getDBValue(fft!!)
                            Log.i(TAG, "onFftDataCapture dbValue: $dbValue")

                            micMethodChannel?.invokeMethod(
                                "onCaptureFftData", mapOf(
                                    "fft" to fft,
                                    "blockSize" to blockSize.toInt(),
                                    "db" to dbValue
                                )
                            )
                        }

                    }, rate, false, true)
                }
                // Capture begins only when enabled is set, which happens after the listener is
                // installed.
                visualizer?.enabled = true
                result.success(null)
            }

            "stopCaptureAudio" -> {
                visualizer?.apply {
                    this.release()
                }
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }

    companion object {
        private const val MIC_METHOD_CHANNEL_NAME = "drasanex/audio_recorder_plugin"
        private const val AUDIO_DATA_EVENT_CHANNEL_NAME = "drasanex/audio_data_channel"
        private const val TAG = "MusicPlugin"

        @Volatile
        private var recorder: AudioRecord? = null
    }
}
