package com.drasanex.drasanex_fluid

import android.app.Application
import android.content.Context

class YeeApplication : Application() {

    companion object {
        /**
         * The application context, for code that has no context of its own (ChipDevicesDiscover).
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any activity or service is created; reading it earlier throws.
        context = applicationContext
    }
}
