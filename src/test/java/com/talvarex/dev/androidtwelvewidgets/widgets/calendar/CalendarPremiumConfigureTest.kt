package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidgetConfigureActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetEntryPoint

/**
 * The calendar configure screens are premium (CalendarBasicSku) and billing answers unpaid: each
 * screen shows its widget's preview and the purchase offer, and Add does not pass the gate.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarPremiumConfigureTest {
    private val app = WidgetHost.app

    private fun <A : BaseComposeConfigurationActivity> open(provider: Class<out AppWidgetProvider>, screen: Class<A>, id: Int): A {
        val manager = AppWidgetManager.getInstance(app)
        val info = AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) }
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).bindAppWidgetId(id, info.provider)
        shadowOf(manager).putWidgetInfo(id, info)
        val intent = Intent(app, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val controller = Robolectric.buildActivity(screen, intent)
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(view: View): List<String> =
        Compose.texts(view) ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    private fun assertOffersThePurchase(activity: Activity) {
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.unlock_premium_widgets) in shown)
    }

    @Test
    fun timelineScreenOffersThePurchase() {
        assertOffersThePurchase(open(CalendarWideTimelineWidget::class.java, CalendarWideTimelineWidgetConfigureActivity::class.java, 701))
    }

    @Test
    fun smallTodayScreenOffersThePurchase() {
        assertOffersThePurchase(open(CalendarSmallTodayWidget::class.java, CalendarSmallTodayWidgetConfigureActivity::class.java, 702))
    }

    @Test
    fun bigScreenOffersThePurchase() {
        assertOffersThePurchase(open(CalendarBigWidget::class.java, CalendarBigWidgetConfigureActivity::class.java, 704))
    }

    @Test
    fun wideDayEventsScreenOffersThePurchase() {
        assertOffersThePurchase(open(CalendarWideDayEventsWidget::class.java, CalendarWideDayEventsWidgetConfigureActivity::class.java, 705))
    }

    /** The gate: with the calendar permission granted but nothing bought, Add opens the purchase screen and stores nothing. */
    @Test
    fun unpaidAddOpensSubscriptionsInstead() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val activity = open(CalendarWideTimelineWidget::class.java, CalendarWideTimelineWidgetConfigureActivity::class.java, 703)
        assertTrue(Compose.click(activity.window.decorView, app.getString(R.string.add_widget)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ComponentName(app, SubscriptionsActivity::class.java), shadowOf(activity).nextStartedActivity?.component)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val stored = runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(703)
        }
        assertNull(stored)
    }
}
