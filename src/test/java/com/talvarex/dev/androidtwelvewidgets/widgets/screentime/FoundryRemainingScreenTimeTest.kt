/*
 * Tests the foundry remaining-screen-time widget and its premium configure screen. Setup moves the
 * default time zone to one where it is about noon, starts FoundryGlanceHost with the widget's
 * receiver and grants usage-stats access. The widget test adds usage events to Robolectric's
 * UsageStatsManager and saves a 120-minute limit for instance 51. It then binds and updates that
 * instance and waits until the rendered texts show the remaining time. The unpaid test opens the
 * configure screen, presses Add and checks the toast and that nothing was stored. stop ends the
 * host after each test.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.os.Process
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressReceiver
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.ScreenTimeSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.WidgetFoundryRepositoryFactory

/** The foundry remaining-screen-time widget: today's use (Robolectric's usage events) against the stored limit; its configure screen unpaid. */
@RunWith(RobolectricTestRunner::class)
class FoundryRemainingScreenTimeTest {
    /**
     * A getter, so every use reads the host's current app rather than one captured at
     * construction.
     */
    private val app get() = FoundryGlanceHost.app

    @Before
    fun start() {
        // usage given minutes ago stays today's whatever the hour: a zone where it is about noon
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((12 - java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).hour).coerceIn(-12, 14))))
        // The host is started with the receiver before any bind or update against it.
        FoundryGlanceHost.start(FoundryRemainingScreenTimeProgressReceiver())
        // Grants the usage-stats op for this uid and package, so the widget's read of usage events
        // is allowed.
        app.getSystemService(AppOpsManager::class.java)!!
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun stop() = FoundryGlanceHost.stop()

    @Test
    fun widgetShowsTheTimeLeftOfTheLimit() {
        // 95 minutes in front today, ended 5 minutes ago
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Resumed 100 minutes ago and paused 95 minutes later, so the session ended 5 minutes ago
        // with 95 minutes used.
        val start = System.currentTimeMillis() - 100 * 60_000L
        usage.addEvent("com.example.chat", start, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.chat", start + 95 * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED)
        runBlocking {
            // Instance 51 is stored as configured, with a 120-minute limit, before the bind, so
            // the first update finds it.
            WidgetFoundryRepositoryFactory.getConfigurationRepository(app).save(
                RecordEntry(instanceId = 51, widgetTypeId = "foundry.remaining-screen-time-progress", configured = true,
                    config = ScreenTimeSettings(limitInMinutes = 120)),
            )
        }
        FoundryGlanceHost.bind(FoundryRemainingScreenTimeProgressReceiver::class.java, 51)
        FoundryGlanceHost.update(FoundryRemainingScreenTimeProgressReceiver::class.java, 51)
        // 120 minutes of limit minus 95 used leaves 25, shown as 25m; await returns the view once
        // that text renders.
        val view = FoundryGlanceHost.await(51) { "25m" in FoundryGlanceHost.texts(it) }

        // The limit line formats 120 minutes as hours and minutes.
        assertEquals(listOf("25m", "Limit: 2h 0m"), FoundryGlanceHost.texts(view))
        val description = FoundryGlanceHost.descriptions(view).single { it.contains("min used") }
        assertTrue(description, description.startsWith("95 min used, 95 min counted, 25 min left of 120 min"))
    }

    @Test
    fun unpaidScreenRefusesToSave() {
        // Instance 52 is opened with billing unpaid, and assertOffersThePurchase checks the screen
        // shows the purchase offer.
        val screen = PremiumScreens.open(FoundryRemainingScreenTimeProgressReceiver::class.java, FoundryRemainingScreenTimeProgressConfigActivity::class.java, 52)
        PremiumScreens.assertOffersThePurchase(screen)

        screen.onAddButtonClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A refused save shows the unlock toast and leaves no config stored for 52.
        assertEquals(app.getString(R.string.unlock_premium_widgets), ShadowToast.getTextOfLatestToast())
        assertNull(runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(52) })
    }
}
