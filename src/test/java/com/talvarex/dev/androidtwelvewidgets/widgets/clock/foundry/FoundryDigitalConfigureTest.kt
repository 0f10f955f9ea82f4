/*
 * Configures the foundry dot-matrix digital clock in red through a shared helper. It then checks
 * the stored foundry record's type, light primary and config kind, and waits for the redrawn
 * widget to show red text. Receiver setup and foundry reset run around each test.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockReceiver
import com.talvarex.dev.widgetfoundry.data.configuration.RecipeDatePrefsEntry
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

/** The dot-matrix digital clock's configure screen: its colours stored as the clock's foundry record, the clock redrawn in them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryDigitalConfigureTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val red = 0xFFFF0000.toInt()

    @Before
    fun receivers() = registerFoundryReceivers()

    @After
    fun reset() = resetFoundry()

    @Test
    fun digitalClockConfigureStoresItsColoursAndTheClockIsRedrawnInThem() {
        val id = configureInRed(FoundryDigitalClockReceiver::class.java, FoundryDigitalClockConfigActivity::class.java)
        val record = runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }
        assertEquals("foundry.digital-clock", record?.widgetTypeId)
        assertEquals(red, record?.appearance?.light?.primary)
        // The stored config must be a RecipeDatePrefsEntry; a null config fails the is-check.
        assertTrue(record?.config is RecipeDatePrefsEntry)
        // The time is drawn in the stored primary colour
        var colours = emptyList<Int>()
        var waited = 0
        // At most 40 passes, since waited++ compares before adding, so waited runs from 0 to 39.
        // Each pass idles 250 ms of looper time and sleeps 250 ms, up to about 10 s of real time.
        // The loop stops as soon as red appears.
        while (red !in colours && waited++ < 40) {
            // textColours accepts a nullable view: null is neither a TextView nor a ViewGroup, so
            // it yields an empty list.
            colours = textColours(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(250)
        }
        assertTrue("time drawn in $colours", red in colours)
    }

    /**
     * Depth-first: a view's own colour comes before its children's, so a TextView inside two
     * nested groups is reached after two recursive calls.
     */
    private fun textColours(view: View?): List<Int> =
        (if (view is TextView) listOf(view.currentTextColor) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { textColours(view.getChildAt(it)) } else emptyList())
}
