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
import androidx.work.Configuration
import androidx.work.WorkManager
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

/** The pixel clock's configure screen (its colours stored as the foundry record, the clock redrawn in them) and the dashboard's premium gate. */
// The Glance test first: Glance keeps its widget-id registry per process, not per test application.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryClockConfigureTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val red = 0xFFFF0000.toInt()

    @Before
    fun receivers() {
        // Glance's callback receiver and the foundry receivers, where the manifest does not name them yet
        listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), FoundryGlowAnalogClockReceiver(), FoundryDigitalClockReceiver(), FoundryPixelAnalogClockReceiver())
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
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun pixelClockConfigureStoresItsColoursAndTheClockIsRedrawnInThem() {
        val added = ConfigureHost.add(FoundryPixelAnalogClockReceiver::class.java, FoundryPixelAnalogClockConfigActivity::class.java) { screen: MaterialFoundryBaseConfigActivity ->
            // The launcher's first update of the placed widget, drawn before the screen's Add
            val manager = AppWidgetManager.getInstance(app)
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, FoundryPixelAnalogClockReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(screen.appWidgetId)), "start.permission.ONLY_THE_COMPONENT")
            var waited = 0
            while (shadowOf(manager).getViewFor(screen.appWidgetId) == null && waited++ < 60) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(250)
            }
            screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(userDefinedPrimaryColor = "#FFFF0000"))
        }
        val id = (added.activity as FoundryPixelAnalogClockConfigActivity).appWidgetId
        val record = runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }
        assertEquals("foundry.pixel-analog-clock", record?.widgetTypeId)
        assertEquals(red, record?.appearance?.light?.primary)
        // The session may push once more when the stored record's flow emits the new colours
        val manager = AppWidgetManager.getInstance(app)
        var redHand = false
        var waited = 0
        while (!redHand && waited++ < 40) {
            val face = images(shadowOf(manager).getViewFor(id)).singleOrNull()
            redHand = face != null && (0 until face.width).any { x -> (0 until face.height).any { y -> face.getPixel(x, y).let { android.graphics.Color.red(it) > 200 && android.graphics.Color.green(it) < 60 && android.graphics.Color.blue(it) < 60 } } }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(250)
        }
        assertTrue("no red minute hand on the face", redHand)
    }

    @Test
    fun unpaidDashboardConfigureOffersThePurchaseAndStoresNothing() {
        val screen = PremiumScreens.open(FoundryDashboardReceiver::class.java, FoundryDashboardConfigActivity::class.java, 43)
        PremiumScreens.assertOffersThePurchase(screen)
        screen.onAddButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SubscriptionsActivity", shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))
        assertNull(runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(43) })
    }

    private fun classicConfigs() = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
}
