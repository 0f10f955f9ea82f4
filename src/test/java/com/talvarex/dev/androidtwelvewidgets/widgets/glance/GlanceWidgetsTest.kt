/*
 * Places three Glance widgets under Robolectric and checks the views their Glance sessions push:
 * the Chrome quick-actions row, and two small calendar widgets that show today's date. Every test
 * goes through place. It stores a widget configuration through the Hilt entry point's repository,
 * binds the id with FoundryGlanceHost, sends APPWIDGET_UPDATE to that one receiver and waits for a
 * frame with content. texts and clickables then walk the returned view tree. Before each test the
 * receivers are registered and WorkManager is initialised; after it, WorkManager's work is
 * cancelled and its static instances are cleared, so setup and teardown must stay paired.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance

import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

/** Glance widgets placed as a launcher places them, rendered through Glance's own session. */
@RunWith(RobolectricTestRunner::class)
class GlanceWidgetsTest {
    /**
     * The getter reads the Application on each access, since Robolectric gives every test its own
     * Application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A receiver is registered only if the package manager cannot resolve its class by explicit
     * name, so one the manifest declares does not get a second registration.
     * WorkManager.initialize may succeed only once per live instance, which is why
     * resetWorkManager clears its statics afterwards.
     */
    @Before
    fun initWorkManager() {
        // Glance's callback receiver and these widgets' receivers, registered here where the manifest does not name them yet
        listOf(
            androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(),
            com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsReceiver(),
            com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver(),
            com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayReceiver(),
        ).filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
            .forEach { app.registerReceiver(it, android.content.IntentFilter(), android.content.Context.RECEIVER_NOT_EXPORTED) }
        WorkManager.initialize(app, Configuration.Builder().setMinimumLoggingLevel(android.util.Log.DEBUG).build())
    }

    @org.junit.After
    fun resetWorkManager() {
        // Cancelling and waiting on the result Future, then idling the main looper for a second,
        // lets pending session work settle before the statics are cleared.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // the next test's Application needs its own WorkManager: drop both of its static instances
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // getInstance prefers the delegate when one is set, so leaving it in place would hand the
        // next test this test's WorkManager, which is bound to the old Application.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun quickActionsButtonsStartTheirIntents() {
        // Ids differ per test (11, 12, 13) so stored configurations and bindings of different
        // widgets never share an id.
        val view = place(com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsReceiver::class.java, 11)
        val buttons = clickables(view)
        assertEquals(5, buttons.size)
        // Each click is polled up to 20 rounds: the looper idles 100 ms, then the next started
        // activity is read, then the thread sleeps 100 ms. The first intent found ends that
        // button's map step, and a button that starts nothing fails the test. The started list
        // keeps button order: Chrome, incognito tab, Lens, QR scan, voice command.
        val started = buttons.map { button ->
            button.performClick()
            var intent: Intent? = null
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) return@map intent!!
                Thread.sleep(100)
            }
            error("no activity started")
        }
        assertEquals("com.android.chrome", started[0].component?.packageName)
        assertEquals("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB", started[1].action)
        assertEquals("com.google.ar.lens", started[2].component?.packageName)
        assertEquals("googlechrome://scan_qr", started[3].dataString)
        assertEquals(Intent.ACTION_VOICE_COMMAND, started[4].action)
    }

    @Test
    fun calendarSmallDayShowsTodaysDate() {
        val view = place(com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver::class.java, 12)
        // The day of month is zero-padded to two digits, so on the 5th the view must show "05";
        // the month is checked by its full name in the default locale.
        val today = java.time.LocalDate.now()
        val shown = texts(view)
        assertTrue(shown.toString(), "%02d".format(today.dayOfMonth) in shown)
        assertTrue(shown.toString(), today.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()) in shown)
        // a tap opens the calendar app at the present moment
        clickables(view).single().performClick()
        // Unlike the quick-actions loop, this one always runs all 20 rounds and keeps the first
        // intent it finds, about four seconds of polling.
        var started: Intent? = null
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            started = started ?: shadowOf(app).nextStartedActivity
            Thread.sleep(100)
        }
        assertTrue(started?.dataString.toString(), started!!.dataString!!.startsWith("content://com.android.calendar/time/"))
    }

    @Test
    fun calendarSmallJustDayShowsTodaysDayAndWeekday() {
        val view = place(com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayReceiver::class.java, 13)
        val today = java.time.LocalDate.now()
        // The weekday is the short name lowercased with the ROOT locale, e.g. "Mon" becomes "mon".
        // The assertion wants exactly the padded day and this weekday, in that order, with no
        // other non-blank text.
        val weekday = today.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()).lowercase(java.util.Locale.ROOT)
        assertEquals(listOf("%02d".format(today.dayOfMonth), weekday), texts(view))
    }

    /** Binds one widget of [receiver] with a stored configuration, sends APPWIDGET_UPDATE, waits for its views. */
    private fun place(receiver: Class<*>, id: Int): View {
        // The configuration is saved before binding and broadcasting, so it is already stored when
        // the session first loads it for this id.
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().save(
                MigrationRecord(widgetId = id, palette = WidgetPalette.default(), backgroundColor = "#FF202124", shapeId = "rounded", temperatureUnit = "C"),
            )
        }
        val component = ComponentName(app, receiver)
        FoundryGlanceHost.bind(receiver, id)
        // ONLY_THE_COMPONENT as receiver permission limits delivery to the explicitly named
        // receiver.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)), ONLY_THE_COMPONENT)
        // the session pushes twice: empty until the configuration has loaded, then the content
        return FoundryGlanceHost.await(id) { texts(it).isNotEmpty() || clickables(it).size > 1 }
    }

    /**
     * Collects the non-blank texts of TextViews depth first in child order, so the list follows
     * the layout tree from top to bottom.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })

    /**
     * Lists every view with a click listener, parent before its children, in tree order; the
     * quick-actions assertions rely on this order.
     */
    private fun clickables(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) } else emptyList())

    private companion object {
        /**
         * Robolectric hands an explicit broadcast to every receiver whose filter matches its action
         * too, unless they fail a receiver permission that no one holds.
         */
        const val ONLY_THE_COMPONENT = "start.permission.ONLY_THE_COMPONENT"
    }
}
