/*
 * Flutter host activity that registers the app's native plugins on its engine. It also holds a
 * main-thread coroutine scope that it cancels when the activity is destroyed.
 */
package com.drasanex.drasanex_fluid

import android.os.Bundle
import com.drasanex.drasanex_fluid.jl_ble_ota.JLBleOTAPlugin
import com.drasanex.drasanex_fluid.matter.MatterToolPlugin
import com.drasanex.drasanex_fluid.music.MicStreamPlugin
import com.drasanex.drasanex_fluid.scan.SystemServicePlugin
import com.drasanex.drasanex_fluid.utils.AppUtilsPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class MainActivity : FlutterActivity() {

    private var scope = CoroutineScope(Dispatchers.Main)

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

        // Each add attaches the plugin to this engine so its channels are reachable from Dart; all
        // of them are added before the superclass call.
        flutterEngine.plugins.add(AppUtilsPlugin())
        flutterEngine.plugins.add(MatterToolPlugin())
        flutterEngine.plugins.add(SystemServicePlugin())
        flutterEngine.plugins.add(AppInstall())
        flutterEngine.plugins.add(ChannelInfoPlugin())
        flutterEngine.plugins.add(HarmonyOSVerfication())
        flutterEngine.plugins.add(MicStreamPlugin())
        flutterEngine.plugins.add(JLBleOTAPlugin())
        super.configureFlutterEngine(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any coroutines still running in this scope once the activity is
        // gone.
        scope.cancel()
    }
}
