/*
 * Runs microphone capture for MicStreamPlugin as a bound service that can be promoted to the
 * foreground. The plugin binds, gets the instance through LocalBinder, hands over an
 * AudioStreamHandler, and calls startRecording and stopRecording. A worker thread reads 16-bit
 * mono PCM and passes each chunk to that handler. onStartCommand shows an ongoing low-priority
 * notification, and onDestroy stops any recording still running.
 */
package com.drasanex.drasanex_fluid.music

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.drasanex.drasanex_fluid.MainActivity

class RecordingService : Service() {
    @Volatile
    private var isRecording = false
    /**
     * Assigned in startRecording right after isRecording is set; stopRecording touches it only
     * while isRecording is true.
     */
    private lateinit var audioRecord: AudioRecord
    private var recordingThread: Thread? = null
    private var handler: Handler? = null
    private val channelId = "recording_notification_channel"
    private val notificationId = 101
    private val binder = LocalBinder()
    private var audioStreamHandler: MicStreamPlugin.AudioStreamHandler? = null

    private fun buildNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel's id, not channelId, is the one the built notification uses.
            val channel = NotificationChannel(
                "com.drasanex.drasanex_fluid.music.RecordingService",
                "Recording Service",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity. FLAG_UPDATE_CURRENT reuses an existing
        // request-code-0 intent with new extras, and FLAG_IMMUTABLE keeps its contents fixed.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, "com.drasanex.drasanex_fluid.music.RecordingService")
            .setContentTitle("Recording in progress")
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Recording Service",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    inner class LocalBinder : Binder() {
        val service: RecordingService
            get() = this@RecordingService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        // A start through startForegroundService requires this startForeground call soon after.
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        startForeground(notificationId, buildNotification())
        return START_NOT_STICKY
    }

    fun setAudioStreamHandler(handler: MicStreamPlugin.AudioStreamHandler?) {
        audioStreamHandler = handler
    }

    fun startRecording(sampleRate: Int, bufferSize: Int) {
        if (!isRecording) {
            handler = Handler()
            // Without RECORD_AUDIO permission it returns with isRecording still false, so a later
            // call can try again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            isRecording = true
            // bufferSize is the AudioRecord buffer size in bytes here, and below it is the count
            // of 16-bit samples requested per read.
            audioRecord = AudioRecord(AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            audioRecord.startRecording()

            recordingThread = Thread {
                val data = ShortArray(bufferSize)
                while (isRecording) {
                    val read = audioRecord.read(data, 0, bufferSize)
                    // An error code ends the loop; stopRecording still stops and releases.
                    if (read < 0) break
                    // Copies the samples read into a new list each loop so later reads do not
                    // change data already sent.
                    if (read > 0) audioStreamHandler?.sendData(data.take(read))
                }
            }
            recordingThread?.start()
        }
    }

    fun stopRecording() {
        if (isRecording) {
            // Clearing the flag first ends the worker loop after its current read; a second call
            // finds the flag false and does nothing.
            isRecording = false
            audioRecord.stop()
            // The worker may still be in read; release only once it has left the loop.
            recordingThread?.join()
            audioRecord.release()
        }
    }
}
