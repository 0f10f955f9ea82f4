/*
 * Tests the premium small-details weather configure screen for widget 801 with billing unpaid.
 * Clicking the location row opens LocationSearchActivityV2, and returning a result with a name and
 * coordinates must put the place name on screen. Add then starts SubscriptionsActivity, leaves the
 * activity's result as cancelled, and stores no config for the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.Extras
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchActivityV2
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidgetConfigureActivity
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
 * The weather configure screens (premium, WeatherBasicSku; billing answers unpaid): the location row
 * opens the location search, the picked place shows on the screen, and Add (with a place set) opens
 * the purchase screen without storing the widget's config.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherConfigureTest {
    /**
     * A getter, so each use reads WidgetHost's current app.
     */
    private val app get() = com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost.app

    @Test
    fun pickedLocationShowsAndUnpaidAddOpensSubscriptions() {
        val activity = PremiumScreens.open(WeatherSmallDetailsWidget::class.java, WeatherSmallDetailsWidgetConfigureActivity::class.java, 801)
        PremiumScreens.assertOffersThePurchase(activity)
        val root = activity.window.decorView

        // The location row is found by its prompt text; click returns false when nothing matches.
        assertTrue(Compose.click(root, app.getString(R.string.please_set_location)))
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ComponentName(app, LocationSearchActivityV2::class.java), search.intent.component)
        shadowOf(activity).receiveResult(
            search.intent, Activity.RESULT_OK,
            Intent().putExtra(Extras.EXTRA_LOCATION_NAME, "London").putExtra(Extras.EXTRA_LATITUDE, 51.52).putExtra(Extras.EXTRA_LONGITUDE, -0.11),
        )
        // Idling the main looper lets the screen process the result and redraw before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PremiumScreens.texts(root).toString(), "London" in PremiumScreens.texts(root))

        // Unpaid, the footer shows the purchase offer instead of the Add button; Add's action still meets the gate.
        activity.onAddButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With billing unpaid, Add starts the subscriptions screen.
        assertEquals(ComponentName(app, SubscriptionsActivity::class.java), shadowOf(activity).nextStartedActivity?.component)
        // The result stays cancelled, so the launcher does not treat the widget as configured.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val stored = runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(801)
        }
        assertNull(stored)
    }
}
