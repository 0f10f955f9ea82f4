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
    fun receivers() {
        // Glance's callback receiver and the clock's receiver, where the manifest does not name them yet
        listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), FoundryDigitalClockReceiver())
            .filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
            .forEach { app.registerReceiver(it, IntentFilter(), Context.RECEIVER_NOT_EXPORTED) }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun reset() {
        WidgetFoundryRepositoryFactory.configurationRepository = null
        WidgetFoundryRepositoryFactory.widgetFoundryRepository = null
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun digitalClockConfigureStoresItsColoursAndTheClockIsRedrawnInThem() {
        val manager = AppWidgetManager.getInstance(app)
        val added = ConfigureHost.add(FoundryDigitalClockReceiver::class.java, FoundryDigitalClockConfigActivity::class.java) { screen ->
            // The launcher's first update of the placed widget, drawn before the screen's Add
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, FoundryDigitalClockReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(screen.appWidgetId)), "start.permission.ONLY_THE_COMPONENT")
            var waited = 0
            while (shadowOf(manager).getViewFor(screen.appWidgetId) == null && waited++ < 60) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(250)
            }
            screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(userDefinedPrimaryColor = "#FFFF0000"))
        }
        val id = (added.activity as FoundryDigitalClockConfigActivity).appWidgetId
        val record = runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }
        assertEquals("foundry.digital-clock", record?.widgetTypeId)
        assertEquals(red, record?.appearance?.light?.primary)
        assertTrue(record?.config is RecipeDatePrefsEntry)
        // The time is drawn in the stored primary colour
        var colours = emptyList<Int>()
        var waited = 0
        while (red !in colours && waited++ < 40) {
            colours = textColours(shadowOf(manager).getViewFor(id))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(250)
        }
        assertTrue("time drawn in $colours", red in colours)
    }

    private fun textColours(view: View?): List<Int> =
        (if (view is TextView) listOf(view.currentTextColor) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { textColours(view.getChildAt(it)) } else emptyList())
}
