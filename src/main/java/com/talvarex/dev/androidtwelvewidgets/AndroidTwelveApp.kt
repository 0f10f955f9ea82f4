/*
 * Application entry point. Hilt sets up injection, then onCreate installs a verbose logcat sink on
 * debuggable builds and hands the app to AppInitializer.
 */
package com.talvarex.dev.androidtwelvewidgets

import android.app.Application
import android.content.pm.ApplicationInfo

import dagger.hilt.android.HiltAndroidApp

import logcat.LogPriority

import logcat.AndroidLogcatLogger
import logcat.LogcatLogger
import unnamed.AppInitializer
import unnamed.MonthState

@HiltAndroidApp(Application::class)
class AndroidTwelveApp: Hilt_AndroidTwelveApp() {

    companion object {
        @JvmField
        var appScope: MonthState? = null
    }

    override fun onCreate() {
        // This call must stay first, so that Hilt has injected the application before any setup
        // below runs.
        super.onCreate()
        val priority = LogPriority.VERBOSE
        // The logcat sink is only installed once, and only on debuggable builds
        if (!LogcatLogger.isInstalled &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ) {
            LogcatLogger.install()
            LogcatLogger.loggers.add(AndroidLogcatLogger(priority))
        }

        // This runs after the logger install, so its log output already reaches logcat on debug
        // builds.
        AppInitializer.init(this)

    }
}
