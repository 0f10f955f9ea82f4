/*
 * Tests the screen-time widgets and readScreenTime against usage events added to Robolectric's
 * UsageStatsManager. Setup moves the default zone to about noon and installs four labelled
 * packages, whose labels are the names the widgets show. Each test grants or withholds usage
 * access, then adds resume and pause pairs through used, all measured from the single now captured
 * when the test instance is built. The tests cover the top widget's three rows and total, the
 * small widget's total and the rows from its RemoteViewsService, the failure result without
 * access, and the rules that clip sessions to today and to screen-on time.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetEntryPoint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list.ScreentimeUsageService
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidget
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ScreenTimeData
import unnamed.ScreenTimeResult
import java.time.LocalDate
import java.time.ZoneId

/** Screen-time widgets drawn from the usage events that Robolectric's UsageStatsManager holds. */
@RunWith(RobolectricTestRunner::class)
class ScreentimeWidgetsTest {
    private val app get() = WidgetHost.app
    /**
     * A getter that wraps the current UsageStatsManager service in its shadow on every use.
     */
    private val usage get() = shadowOf(app.getSystemService(UsageStatsManager::class.java))
    /**
     * Captured once, so every event in a test is placed relative to the same instant.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun installApps() {
        // usage given minutes ago stays today's whatever the hour: a zone where it is about noon
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((12 - java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).hour).coerceIn(-12, 14))))
        // nonLocalizedLabel is the label the widgets display; the tests expect these names, not
        // the package names.
        listOf("com.example.chat" to "Chat", "com.example.music" to "Music", "com.example.maps" to "Maps", "com.example.mail" to "Mail")
            .forEach { (name, label) ->
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = name
                    applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
                })
            }
    }

    private fun allowUsageAccess() = app.getSystemService(AppOpsManager::class.java)!!
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

    /** The app in front from [minutesAgo] for [minutes]. */
    private fun used(packageName: String, minutesAgo: Long, minutes: Long) {
        // For used(chat, 200, 20), the resume is at now minus 200 minutes and the pause is at now
        // minus 180 minutes.
        val start = now - minutesAgo * 60_000
        usage.addEvent(packageName, start, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent(packageName, start + minutes * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    @Test
    fun topWidgetShowsTheThreeMostUsedAppsAndTheTotal() {
        allowUsageAccess()
        // Music 95, Mail 42, Chat 20 and Maps 10 minutes. The top three rows show 1h 35m, 42m and
        // 20m. The total counts all four: 167 minutes, shown as 2h 47m.
        used("com.example.chat", 200, 20)
        used("com.example.music", 170, 95)
        used("com.example.maps", 70, 10)
        used("com.example.mail", 50, 42)

        val view = WidgetHost.place(ScreentimeTopWidget())

        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("Music", "Mail", "Chat"), listOf(text(R.id.textview_app_name_1), text(R.id.textview_app_name_2), text(R.id.textview_app_name_3)))
        assertEquals(listOf("1h 35m", "42m", "20m"), listOf(text(R.id.textview_time_large), text(R.id.textview_time_medium), text(R.id.textview_time_small)))
        assertEquals("2h 47m", text(R.id.textview_total_time))
    }

    @Test
    fun smallWidgetListsEachAppFromItsService() {
        allowUsageAccess()
        used("com.example.chat", 100, 30)
        used("com.example.maps", 60, 50)

        // a placed widget, updated on the main thread as the refresher does (Robolectric applies the
        // pushed views, and the list's adapter, on the calling thread, which needs a Looper)
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, ScreentimeSmallWidget::class.java)
        val id = 77
        // The provider is registered as installed and the id bound to it, so getViewFor can return
        // what the updater pushes.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { provider = component })
        shadowOf(manager).bindAppWidgetId(id, component)
        manager.updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180) })
        val repository = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
        runBlocking {
            // The record is saved before updateAll runs, and updateAll is handed the usage that
            // readScreenTime has just read.
            repository.save(WidgetHost.record(id))
            ScreentimeSmallWidget.updater.updateAll(app, repository, readScreenTime(app))
        }
        val view = shadowOf(manager).getViewFor(id)
        // Chat 30 plus Maps 50 is 80 minutes, shown as 1h 20m.
        assertEquals("1h 20m", view.findViewById<TextView>(R.id.textview_total_time)!!.text.toString())

        // the list's rows come from the widget's RemoteViewsService, for this widget id
        val intent = Intent(app, ScreentimeUsageService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // The factory is obtained with the widget id in the intent, so the rows it builds are this
        // widget's rows.
        val factory = Robolectric.buildService(ScreentimeUsageService::class.java, intent).create().get().onGetViewFactory(intent)
        factory.onCreate()
        // Applying each row's RemoteViews into a FrameLayout parent inflates real views whose
        // texts and visibility can be read.
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)) }
        // Rows are ordered by time used: Maps at 50 minutes comes before Chat at 30.
        assertEquals(listOf("Maps" to "50m", "Chat" to "30m"), rows.map {
            it.findViewById<TextView>(R.id.textview_app_name)!!.text.toString() to it.findViewById<TextView>(R.id.textview_time)!!.text.toString()
        })
        // the most used app gets the large swatch, the next the medium one
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.imageview_app_color_large)!!.visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.imageview_app_color_medium)!!.visibility)
    }

    @Test
    fun withoutUsageAccessNothingIsRead() {
        // MODE_IGNORED withholds usage access, so readScreenTime yields Failure even though an
        // event exists.
        app.getSystemService(AppOpsManager::class.java)!!
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        used("com.example.chat", 30, 10)

        assertEquals(ScreenTimeResult.Failure, runBlocking { readScreenTime(app) })
    }

    @Test
    fun onlyTodaysUnlockedScreenTimeCounts() {
        allowUsageAccess()
        // Start of today in the default zone that installApps set.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // in front since before midnight: counted from midnight on
        usage.addEvent("com.example.chat", midnight - 30 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.chat", midnight + 10 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        // the screen goes off 5 minutes into a session: the rest does not count
        used("com.example.maps", 40, 30)
        usage.addEvent("android", now - 35 * 60_000, UsageEvents.Event.SCREEN_NON_INTERACTIVE)

        val read = runBlocking { readScreenTime(app) } as ScreenTimeData
        assertEquals(mapOf("com.example.chat" to 10 * 60_000L, "com.example.maps" to 5 * 60_000L), read.usageByPackage)
    }
}
