package com.talvarex.dev.androidtwelvewidgets

import android.app.Application
import android.content.pm.ApplicationInfo

import dagger.hilt.android.HiltAndroidApp

import logcat.LogPriority

import unnamed.AndroidLogSink
import unnamed.AppInitializer
import unnamed.AppScope
import unnamed.LoggerRegistry
import unnamed.ThrowableFormat

@HiltAndroidApp
class AndroidTwelveApp: Application() {

    companion object {
        @JvmField
        var appScope: AppScope? = null
    }

    override fun onCreate() {
        super.onCreate()
        val priority = LogPriority.VERBOSE
        // The logcat sink is only installed once, and only on debuggable builds
        if (!LoggerRegistry.isInstalled() &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ) {
            synchronized(LoggerRegistry.lock) {
                if (LoggerRegistry.isInstalled()) {
                    val previous = LoggerRegistry.installedThrowable!!
                    println(
                        "Installing LogcatLogger even though it was previously installed here: " +
                            ThrowableFormat.stackTraceString(previous)
                    )
                }
                LoggerRegistry.installedThrowable = RuntimeException("LogcatLogger previously installed here")
            }
            LoggerRegistry.loggers.add(AndroidLogSink(priority))
        }

        AppInitializer.init(this)

    }
}
