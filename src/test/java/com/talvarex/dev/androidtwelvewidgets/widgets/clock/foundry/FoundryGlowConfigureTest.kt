/*
 * Configures the glow analog clock through its screen in red, then checks both results: the
 * foundry record read back from the repository factory has the glow clock's type id and red as its
 * light primary, and the placed widget's face contains a red pixel. The shared helpers do the
 * work. Receivers and WorkManager are set up before each test, and the cached repositories and
 * WorkManager are cleared after it, so each test starts from fresh singletons.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.WidgetFoundryRepositoryFactory

/** The glow analog clock's configure screen (the digital clock's flow): its colours stored as the clock's foundry record, the clock redrawn in them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryGlowConfigureTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Opaque red as ARGB, with alpha FF and red FF; toInt turns the unsigned literal into the
     * negative Int that colour values use.
     */
    private val red = 0xFFFF0000.toInt()

    @Before
    fun receivers() = registerFoundryReceivers()

    @After
    fun reset() = resetFoundry()

    @Test
    fun glowClockConfigureStoresItsColoursAndTheClockIsRedrawnInThem() {
        val id = configureInRed(FoundryGlowAnalogClockReceiver::class.java, FoundryGlowAnalogClockConfigActivity::class.java)
        // get suspends, hence runBlocking; a missing record gives null, which the safe calls below
        // carry into the assertions so they fail.
        val record = runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }
        assertEquals("foundry.glow-analog-clock", record?.widgetTypeId)
        assertEquals(red, record?.appearance?.light?.primary)
        // The hands are drawn in the stored primary colour
        assertTrue("no red hand on the face", redHandOnFace(id))
    }
}
