/*
 * Installs an APK that Dart names by path. onMethodCall accepts only "installApk", checks the path
 * argument and that the file exists, then hands the file to installApk. installApk streams the
 * file into a new PackageInstaller session and commits it. The context and channel are set in
 * onAttachedToEngine, so calls depend on that having run. A success result means the session was
 * committed, not that the install finished.
 */
package com.drasanex.drasanex_fluid

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

/**
 * Hands a downloaded APK to the system installer, on the "drasanex/appInstall" channel.
 */
class AppInstall : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "drasanex/appInstall")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method != "installApk") {
            result.notImplemented()
            return
        }
        // A missing argument and an empty string both end in INVALID_ARGUMENT.
        val path = call.argument<String>("path")
        if (path.isNullOrEmpty()) {
            result.error("INVALID_ARGUMENT", "APK path is empty", null)
            return
        }
        val apk = File(path)
        if (!apk.exists()) {
            result.error("FILE_NOT_FOUND", "APK not found: $path", null)
            return
        }
        installApk(apk)
        result.success(null)
    }

    private fun installApk(apk: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        // Each call opens a fresh session. Its id is also the PendingIntent request code below, so
        // two installs get distinct status intents and FLAG_UPDATE_CURRENT does not merge them.
        val sessionId = installer.createSession(params)
        // The write stream is closed by the inner use blocks before commit runs; the outer use
        // closes the session after commit.
        installer.openSession(sessionId).use { session ->
            apk.inputStream().use { input ->
                session.openWrite(apk.name, 0, apk.length()).use { output ->
                    input.copyTo(output)
                    // fsync flushes the copied bytes before the stream closes, so the session
                    // holds the whole APK when it is committed.
                    session.fsync(output)
                }
            }
            // The system reports the install's progress to this intent; the app has no receiver
            // for it, the installer's own UI guides the user.
            val intent = Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName)
            // FLAG_MUTABLE lets the system fill in the status extras when it sends this broadcast.
            val pendingIntent = PendingIntent.getBroadcast(
                context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            session.commit(pendingIntent.intentSender)
        }
    }

    companion object {
        private const val ACTION_INSTALL_STATUS = "com.drasanex.drasanex_fluid.INSTALL_STATUS"
    }
}
