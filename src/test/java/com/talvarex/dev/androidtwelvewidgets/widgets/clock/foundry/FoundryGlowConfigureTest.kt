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
    private val red = 0xFFFF0000.toInt()

    @Before
    fun receivers() {
        // Glance's callback receiver and the clock's receiver, where the manifest does not name them yet
        listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), FoundryGlowAnalogClockReceiver())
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
    fun glowClockConfigureStoresItsColoursAndTheClockIsRedrawnInThem() {
        val manager = AppWidgetManager.getInstance(app)
        val added = ConfigureHost.add(FoundryGlowAnalogClockReceiver::class.java, FoundryGlowAnalogClockConfigActivity::class.java) { screen ->
            // The launcher's first update of the placed widget, drawn before the screen's Add
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, FoundryGlowAnalogClockReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(screen.appWidgetId)), "start.permission.ONLY_THE_COMPONENT")
            var waited = 0
            while (shadowOf(manager).getViewFor(screen.appWidgetId) == null && waited++ < 60) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(250)
            }
            screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(userDefinedPrimaryColor = "#FFFF0000"))
        }
        val id = (added.activity as FoundryGlowAnalogClockConfigActivity).appWidgetId
        val record = runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }
        assertEquals("foundry.glow-analog-clock", record?.widgetTypeId)
        assertEquals(red, record?.appearance?.light?.primary)
        // The hands are drawn in the stored primary colour
        var redHand = false
        var waited = 0
        while (!redHand && waited++ < 40) {
            val face = images(shadowOf(manager).getViewFor(id)).singleOrNull()
            redHand = face != null && (0 until face.width).any { x -> (0 until face.height).any { y -> face.getPixel(x, y).let { android.graphics.Color.red(it) > 200 && android.graphics.Color.green(it) < 60 && android.graphics.Color.blue(it) < 60 } } }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(250)
        }
        assertTrue("no red hand on the face", redHand)
    }
}
