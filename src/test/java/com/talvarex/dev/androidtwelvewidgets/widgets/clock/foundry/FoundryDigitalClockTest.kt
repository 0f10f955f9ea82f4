/*
 * Checks the foundry dot-matrix digital clock in two ways. Drawn through Glance by the companion's
 * updateWidgets, it must show the current time in the palette primary that an unconfigured record
 * resolves to. Deleting a clock through the foundry repository must remove both its foundry record
 * and its classic config. Receiver setup and foundry reset run around every test through shared
 * helpers.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.colors.resolveColorScheme
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.MaterialFoundryBaseConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import dagger.hilt.android.EntryPointAccessors
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.MaterialFoundryDigitalClockWidget
import unnamed.MaterialFoundryGlowAnalogClockWidget
import unnamed.WidgetEntryPoint
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.resolvePalette

/** The foundry dot-matrix digital clock drawn through Glance; a deleted clock's foundry record and classic config are cleared. */
// The Glance test first: Glance keeps its widget-id registry per process, not per test application.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryDigitalClockTest {
    /**
     * A getter, so each test sees the application Robolectric built for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val red = 0xFFFF0000.toInt()

    @Before
    fun receivers() = registerFoundryReceivers()

    @After
    fun reset() = resetFoundry()

    @Test
    fun digitalClockShowsTheTime() {
        // The time is read before drawing and again after, so a minute rollover still matches. The
        // expected colour resolves the default record's theme recipe to a palette, takes the
        // repository's colour scheme if there is one and otherwise builds one, then converts the
        // Compose primary to an ARGB int comparable with currentTextColor.
        val before = hhmm()
        // an unpicked clock draws in its palette's primary, as its configure preview does
        val primary = runBlocking { resolvePalette(RecordEntry(42, "foundry.digital-clock").appearance.themeRecipe, app)
            .let { ColorSchemeRepository.getColorScheme(it, app, false) ?: resolveColorScheme(it, app) }.primary.toArgb() }
        // Finds the TextView showing the first text in the tree; with no text it searches for "-",
        // and returns null when nothing matches.
        val time = { v: View -> ArrayList<View>().also { v.findViewsWithText(it, texts(v).firstOrNull() ?: "-", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() as TextView? }
        // Id 42 matches the record the expected colour was resolved from; the condition is met
        // only when the time is drawn in that primary.
        val view = place(FoundryDigitalClockReceiver::class.java, 42, { time(it)?.currentTextColor == primary }) { MaterialFoundryDigitalClockWidget.updateWidgets(app) }
        // single() fails if the widget shows any text besides the time.
        assertTrue(texts(view).toString(), texts(view).single() in setOf(before, hhmm()))
        assertEquals(primary, time(view)!!.currentTextColor)
    }

    @Test
    fun removedDigitalClockLeavesNoRecords() {
        val id = 44
        runBlocking {
            // Both stores get an entry under the same id, so the delete below has something to
            // clear in each.
            WidgetFoundryRepositoryFactory.getConfigurationRepository(app).save(RecordEntry(instanceId = id, widgetTypeId = "foundry.digital-clock", configured = true))
            classicConfigs().save(WidgetHost.record(id))
        }
        // What the receiver's onDeleted runs for each removed id
        runBlocking { WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(app).delete(id) }
        // listOfNotNull drops each lookup that returned null, so an empty list means neither store
        // kept the widget.
        val left = runBlocking { listOfNotNull(WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id), classicConfigs().getConfig(id)) }
        assertTrue("outlived the widget: $left", left.isEmpty())
    }

    private fun classicConfigs() = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
}
