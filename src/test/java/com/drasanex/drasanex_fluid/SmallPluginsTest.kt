/*
 * Drives six Flutter plugins through one FlutterEngine under Robolectric and checks each reply
 * against Android state that the test sets through Robolectric shadows. Each test first puts the
 * system into a known state, such as the Bluetooth adapter state, whether location is enabled, the
 * recorded installer or a file in the cache directory. It then calls the plugin's channel and
 * asserts on the reply's kind, value or errorCode.
 */
package com.drasanex.drasanex_fluid

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import com.drasanex.drasanex_fluid.scan.SystemServicePlugin
import com.drasanex.drasanex_fluid.utils.AppUtilsPlugin
import com.tk.sdk_int.SdkIntPlugin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmallPluginsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets its own engine. The channel
     * names used below are the ones these plugins answer on.
     */
    private val engine = FlutterEngine(context).apply {
        plugins.add(SdkIntPlugin())
        plugins.add(AppUtilsPlugin())
        plugins.add(SystemServicePlugin())
        plugins.add(AppInstall())
        plugins.add(ChannelInfoPlugin())
        plugins.add(HarmonyOSVerfication())
    }

    /**
     * arguments defaults to null for methods that take none. The tests read reply kinds such as
     * "success" and "notImplemented".
     */
    private fun call(channel: String, method: String, arguments: Any? = null): DartExecutor.Reply =
        engine.dartExecutor.call(channel, method, arguments)

    @Test
    fun sdkIntAnswersTheApiLevel() {
        // The expected value must match the API level this Robolectric run reports.
        assertEquals(35, call("sdk_int", "getSDKInt").value)
    }

    @Test
    fun appVersionComesFromTheManifest() {
        // The version code arrives as a Long, so 1L is needed for the maps to compare equal.
        assertEquals(mapOf("versionName" to "1.0.0", "versionCode" to 1L), call("drasanex/appUtils", "getAppVersion").value)
    }

    @Test
    fun serviceStatusFollowsBluetoothAndLocation() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val location = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(location).setLocationEnabled(false)
        // Both services are flipped in opposite directions between the two asserts, which proves
        // each key follows its own service and not the other one.
        assertEquals(mapOf("bluetooth" to true, "location" to false), call("drasanex/systemService", "getServiceStatus").value)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
        shadowOf(location).setLocationEnabled(true)
        assertEquals(mapOf("bluetooth" to false, "location" to true), call("drasanex/systemService", "getServiceStatus").value)
    }

    @Test
    fun installApkChecksThePathThenCommitsASession() {
        // An empty path is rejected as INVALID_ARGUMENT, while a path to a file that does not
        // exist gives FILE_NOT_FOUND.
        val empty = call("drasanex/appInstall", "installApk", mapOf("path" to ""))
        assertEquals("INVALID_ARGUMENT", empty.errorCode)
        val missing = call("drasanex/appInstall", "installApk", mapOf("path" to "/no/such.apk"))
        assertEquals("FILE_NOT_FOUND", missing.errorCode)

        // The three bytes are not a real APK. The test only checks that an install session gets
        // committed.
        val apk = File(context.cacheDir, "update.apk").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val reply = call("drasanex/appInstall", "installApk", mapOf("path" to apk.path))
        assertEquals("success", reply.kind)
        val sessions = context.packageManager.packageInstaller.allSessions
        // Exactly one session also shows that the two rejected calls opened none.
        assertEquals(1, sessions.size)
    }

    @Test
    fun channelIsTheRecordedInstaller() {
        // The channel is null until an installer package is recorded for this app.
        assertEquals(null, call("drasanex/channelInfo", "getChannel").value)
        context.packageManager.setInstallerPackageName(context.packageName, "com.example.store")
        assertEquals("com.example.store", call("drasanex/channelInfo", "getChannel").value)
    }

    @Test
    fun harmonyOsIsFalseWithoutBuildEx() {
        assertEquals(false, call("drasanex/harmonyOS", "isHarmonyOS").value)
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        // An unknown method name gives a notImplemented reply, not an error.
        assertEquals("notImplemented", call("drasanex/appUtils", "nope").kind)
    }
}
