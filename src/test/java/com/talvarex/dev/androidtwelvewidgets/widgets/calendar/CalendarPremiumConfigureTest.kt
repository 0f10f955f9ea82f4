/*
 * Opens the calendar configure screens through PremiumScreens.open, each for its own widget id,
 * and hands each screen to assertOffersThePurchase. The gate test presses Add with the calendar
 * permission granted and expects three things. The subscriptions screen is started instead, and
 * the configure activity ends cancelled. The config repository, reached through the Hilt
 * WidgetEntryPoint, holds nothing for that widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens.assertOffersThePurchase
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens.open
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetEntryPoint

/**
 * The calendar configure screens are premium (CalendarBasicSku) and billing answers unpaid: each
 * screen shows its widget's preview and the purchase offer, and Add does not pass the gate.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarPremiumConfigureTest {
    /**
     * The application that every screen and the repository lookup run against.
     */
    private val app = WidgetHost.app

    @Test
    fun timelineScreenOffersThePurchase() {
        // Each screen is opened for a distinct widget id in the range 701 to 705.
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
        // With the permission already granted, a refusal can only come from the purchase check,
        // not from missing calendar access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val activity = open(CalendarWideTimelineWidget::class.java, CalendarWideTimelineWidgetConfigureActivity::class.java, 703)
        // assertTrue on the click's result fails the test if no node with the Add label was
        // clicked.
        assertTrue(Compose.click(activity.window.decorView, app.getString(R.string.add_widget)))
        // Idles the main looper so the activity launch caused by the click is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ComponentName(app, SubscriptionsActivity::class.java), shadowOf(activity).nextStartedActivity?.component)
        // RESULT_CANCELED tells the launcher that the widget was not configured.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // getConfig is a suspend call, so runBlocking waits on the test thread for the lookup of
        // id 703.
        val stored = runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(703)
        }
        // Null means the unpaid Add wrote no configuration.
        assertNull(stored)
    }
}
