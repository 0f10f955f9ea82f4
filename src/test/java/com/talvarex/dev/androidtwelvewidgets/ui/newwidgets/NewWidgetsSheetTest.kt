/*
 * Opens a widget configuration screen one day after a simulated app update. It checks that the
 * new-widgets sheet appears in a dialog listing every WidgetSubType whose isNew holds, and that
 * the time it was shown is stored. Onboarding is marked done first, in the same preference file
 * the home tests use.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.newwidgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.Gallery
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Its own class: the sheet opens on a recomposition, which needs a JVM whose first Compose test this is. */
@RunWith(RobolectricTestRunner::class)
class NewWidgetsSheetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anUpdateInsideTheWindowShowsItsNewWidgetsOnTheConfigureScreenAndStoresWhen() {
        val prefs = app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE)
        prefs.edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        // Sets the package's last update time to one day ago, well inside the thirty-day window
        // checked in NewWidgetsShownTrackerTest.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime =
            System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS
        val intent = Intent(app, SmallBasicBatteryWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(SmallBasicBatteryWidgetConfigureActivity::class.java, intent)
            .also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup().get()
        ShadowLooper.idleMainLooper()

        val texts = Compose.texts(Gallery.compose(ShadowDialog.getLatestDialog().window!!.decorView)!!)!!
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.new_widgets_sheet_title)))
        // Matched by enum name, so the name of each new subtype must appear as a visible text.
        assertTrue(texts.containsAll(WidgetSubType.entries.filter { it.isNew() }.map { it.name }))
        // Any positive value passes. The key is absent before the sheet shows, so falling back to
        // the default 0 would fail.
        assertTrue(prefs.getLong("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP", 0) > 0)
    }
}
