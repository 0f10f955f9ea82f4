/*
 * Draws the foundry pixel analog clock and the dashboard through Glance under Robolectric and
 * inspects the views place returns. The teardown stops the weather stub, clears system properties
 * and the factory's repository, cancels work and resets WorkManager's static instance so the next
 * test can initialize it again. The dashboard tests save a foundry record, send an update
 * broadcast to the receiver and hand place a condition on the expected texts or descriptions.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.MaterialFoundryPixelAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardReceiver
import com.talvarex.dev.widgetfoundry.data.configuration.Coordinates
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.WeatherWidgetConfig
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import stubs.CalendarProviderStub
import stubs.WeatherApiStub
import unnamed.WidgetFoundryRepositoryFactory
import java.util.Calendar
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

/** The foundry Glance clocks: the pixel clock redrawn through its companion's updateWidgets (WidgetRefresher's call), the dashboard placed by the host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryClockWidgetsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Receivers that a query by explicit class does not find are registered with an empty filter.
     * WorkManager is then initialized; initialize throws if an instance already exists, hence the
     * static reset in the teardown.
     */
    @Before
    fun workManager() {
        // Glance's callback receiver and these widgets' receivers, where the manifest does not name them yet
        listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), FoundryPixelAnalogClockReceiver(), FoundryDashboardReceiver())
            .filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
            .forEach { app.registerReceiver(it, IntentFilter(), Context.RECEIVER_NOT_EXPORTED) }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    private val weather = WeatherApiStub()

    @After
    fun resetWorkManager() {
        weather.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
        WidgetFoundryRepositoryFactory.configurationRepository = null
        // Waits on the cancel operation's result so no work is still running when the static
        // instance is cleared below.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Nulls WorkManagerImpl's static default by reflection, then the delegate, so the
        // following test's initialize starts from nothing.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun pixelAnalogClockDrawsTheFaceAtTheCurrentTime() {
        val before = hhmm()
        // Widget id 31 at 250 by 110; the block calls the companion's updateWidgets to draw it.
        val view = place(FoundryPixelAnalogClockReceiver::class.java, 31, width = 250, height = 110) { MaterialFoundryPixelAnalogClockWidget.updateWidgets(app) }
        // The face carries exactly one content description, the time; reading the clock before and
        // after lets a minute rollover during drawing pass.
        assertTrue(descriptions(view).toString(), descriptions(view).single() in setOf(before, hhmm()))
    }

    @Test
    fun dashboardShowsTheTimeTheConfiguredPlacesWeatherAndTheNextEvent() {
        System.setProperty("baseurl.api.weatherapi.com", weather.start())
        System.setProperty("weatherapi.key", "test-key")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // the dashboard shows today's next event: a zone where it is about noon keeps it today
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((12 - java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).hour).coerceIn(-12, 14))))
        val start = System.currentTimeMillis() + 30 * 60_000L
        // One event in calendar 2, starting 30 minutes from now and lasting an hour, gives the "30
        // min" expected below.
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(2, "Standup", start, start + 60 * 60_000L)))
        runBlocking {
            WidgetFoundryRepositoryFactory.getConfigurationRepository(app).save(
                RecordEntry(instanceId = 32, widgetTypeId = "foundry.dashboard", configured = true,
                    config = WeatherWidgetConfig(location = Coordinates(51.52, -0.11, "London"))),
            )
        }
        // Follows the device's 12/24-hour setting: 9:05 in the morning reads 09:05 or 9:05.
        val clock = DateTimeFormatter.ofPattern(if (android.text.format.DateFormat.is24HourFormat(app)) "HH:mm" else "h:mm")
        val before = LocalTime.now().format(clock)
        // The condition holds only once three texts exist and the second begins with the saved
        // place name, that is, once the weather line has been filled in.
        val view = place(FoundryDashboardReceiver::class.java, 32, { texts(it).size >= 3 && texts(it)[1].startsWith("London") }, 250, 110) {
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, FoundryDashboardReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(32)), "start.permission.ONLY_THE_COMPONENT")
        }
        val (time, weatherLine, event) = texts(view)
        assertTrue(time, time in setOf(before, LocalTime.now().format(clock)))
        // For example "London · -3°C Cloudy" matches: a signed whole temperature, then any
        // description.
        assertTrue(weatherLine, Regex("London · -?\\d+°C .+").matches(weatherLine))
        assertEquals("Standup · 30 min", event)
    }

    @Test
    fun dashboardButtonsOpenTheLauncherTheWeatherAppAndTheCalendar() {
        runBlocking {
            WidgetFoundryRepositoryFactory.getConfigurationRepository(app).save(RecordEntry(instanceId = 33, widgetTypeId = "foundry.dashboard", configured = true))
        }
        // Button names in the order the started intents are checked below: home, weather,
        // calendar.
        val names = listOf(R.string.tab_home, R.string.widget_category_weather, R.string.widget_category_calendar).map(app::getString)
        val view = place(FoundryDashboardReceiver::class.java, 33, { descriptions(it).containsAll(names) }, 250, 110) {
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, FoundryDashboardReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(33)), "start.permission.ONLY_THE_COMPONENT")
        }
        val started = names.map { name ->
            // Glance hangs the click on the frame around the described view (with its ripple)
            (FoundryGlanceHost.views(view, View::class.java).single { it.contentDescription == name }.parent as View).performClick()
            var intent: Intent? = null
            // Twenty rounds of 100 ms of looper time plus 100 ms of real sleep give each click
            // about two seconds on each clock to start something. Once an intent is caught, the
            // elvis skips further reads, leaving any later start queued.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                intent = intent ?: shadowOf(app).nextStartedActivity
                Thread.sleep(100)
            }
            intent ?: error("$name started nothing")
        }
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started[0].component)
        assertEquals("com.google.android.apps.gsa.velour.DynamicActivityTrampoline", started[1].component?.className)
        assertTrue(started[2].dataString!!, started[2].dataString!!.startsWith("content://com.android.calendar/time/"))
    }
}
