/*
 * Runs the application class under Robolectric and checks two start-up rules. First, the Hilt
 * singleton component is the app's generated one. Second, the logcat logger is installed only for
 * a debuggable app and only once, however often onCreate runs. The second test uninstalls the
 * logger at the end so later tests start with none.
 */
package com.talvarex.dev.androidtwelvewidgets

import android.content.pm.ApplicationInfo
import dagger.hilt.internal.GeneratedComponentManagerHolder
import logcat.AndroidLogcatLogger
import logcat.LogcatLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidTwelveApp::class)
class AndroidTwelveAppTest {

    @Test
    fun startsWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AndroidTwelveApp)
        // The cast to GeneratedComponentManagerHolder succeeds only for the Hilt-generated
        // application, and its component must be the singleton one.
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is AndroidTwelveApp_HiltComponents.SingletonC)
    }

    @Test
    fun installsTheLogcatLoggerOnceAndOnlyWhenDebuggable() {
        val app = RuntimeEnvironment.getApplication() as AndroidTwelveApp
        // the test manifest is not debuggable: onCreate left logcat alone
        assertFalse(LogcatLogger.isInstalled)
        // Turning the debuggable flag on and calling onCreate twice shows two things: the flag is
        // read on each call, and a second call adds no second logger.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        app.onCreate()
        app.onCreate()
        assertEquals(1, LogcatLogger.loggers.size)
        assertTrue(LogcatLogger.loggers[0] is AndroidLogcatLogger)
        LogcatLogger.uninstall()
    }
}
