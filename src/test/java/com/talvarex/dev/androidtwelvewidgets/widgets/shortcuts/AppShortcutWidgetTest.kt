/*
 * Tests the app-shortcut widget with a fake installed Notes app that has a launcher activity. In
 * the first test, a placed widget shows the app's label, and a tap starts that package. The second
 * test checks that the configure preview draws the chosen text colour and the palette's background
 * tint. A daemon timer halts the JVM if that screen never comes up. The third test picks the app
 * through the app-picker result, presses Add, checks the stored package and confirms that a tap on
 * the added widget opens it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import java.util.Timer
import kotlin.concurrent.timerTask
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppShortcutWidgetTest {
    @Before
    fun installNotes() {
        // Notes is installed with its label and a MAIN and LAUNCHER activity, so both its label
        // lookup and the launch intent for the package resolve.
        val pm = shadowOf(WidgetHost.app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
        })
        pm.addActivityIfNotPresent(ComponentName("com.example.notes", "com.example.notes.Main"))
        pm.addIntentFilterForActivity(ComponentName("com.example.notes", "com.example.notes.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun showsTheChosenAppsLabelAndATapLaunchesIt() {
        // The record builder receives the new widget id and stores Notes as the app to launch.
        val view = WidgetHost.place(AppShortcutWidget()) { WidgetHost.record(it, "com.example.notes") }

        assertEquals("Notes", view.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals("com.example.notes", shadowOf(WidgetHost.app).nextStartedActivity.component?.packageName)
    }

    @Test
    fun theConfigurePreviewOpensInTheChosenColours() {
        // The screen used to hang on its preview (an icon decode waiting for the main thread that
        // runBlocking held), a wait that no interrupt ends: a hang stops the test JVM, failing the run.
        val watchdog = Timer(true).apply {
            schedule(timerTask { System.err.println("the shortcut configure screen hangs"); Runtime.getRuntime().halt(1) }, 120_000)
        }
        // The lambda writes the new package and text colour into the view model before the result
        // is cast back to the configure activity.
        val screen = ConfigureHost.add(AppShortcutWidget::class.java, AppShortcutWidgetConfigureActivity::class.java) {
            it.viewModel.updateWidgetConfig(it.viewModel.widgetConfigState.value.copy(
                appToLaunchPackage = "com.example.notes", userDefinedPrimaryTextColor = "#FFD50000"))
        }.activity as AppShortcutWidgetConfigureActivity
        val preview = screen.window.decorView

        // The text colour must be the ARGB value written in the #FFD50000 string.
        assertEquals(0xFFD50000.toInt(), preview.findViewById<TextView>(R.id.textview_title)!!.currentTextColor)
        // The background image is tinted with the palette's background colour in SRC_ATOP mode.
        assertEquals(PorterDuffColorFilter(screen.viewModel.palettesState.value.background.toArgb(), PorterDuff.Mode.SRC_ATOP),
            preview.findViewById<ImageView>(R.id.root_background)!!.colorFilter)
        watchdog.cancel()
    }

    @Test
    fun theAppRowPicksTheAppThatAddStoresAndATapOpens() {
        val added = ConfigureHost.add(AppShortcutWidget::class.java, AppShortcutWidgetConfigureActivity::class.java) {
            // Clicks the composable whose text is the select-app string; check fails the test if
            // nothing matched.
            check(Compose.click(it.window.decorView, it.getString(R.string.select_app_to_open_on_tap)))
            val pick = shadowOf(it).nextStartedActivityForResult
            assertEquals(AppPickerActivity::class.java.name, pick.intent.component?.className)
            // The picker's result carries the chosen package name as the data URI.
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("com.example.notes")))
        }

        assertEquals("com.example.notes", added.stored?.appToLaunchPackage)
        // Drops the earlier started activities, so the next one read is the launch caused by the
        // tap.
        shadowOf(WidgetHost.app).clearNextStartedActivities()
        added.views.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals("com.example.notes", shadowOf(WidgetHost.app).nextStartedActivity.component?.packageName)
    }
}
