/*
 * Opens WeatherSmallDetailsWidgetConfigureActivity through PremiumScreens for widget ids 801 and
 * 802 and drives the location flow. A tap on the location row starts LocationSearchActivityV2 for
 * a result, and the test answers that request itself with a name and coordinates. The first test
 * ends at Add. The second destroys the screen while the search is open, rebuilds it from the saved
 * bundle, and then checks the Room database for the stored place.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.Extras
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchActivityV2
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidgetConfigureActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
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
import java.time.Duration

/**
 * The weather configure screens (premium, WeatherBasicSku; billing answers unpaid): the location row
 * opens the location search, the picked place shows on the screen, and Add (with a place set) opens
 * the purchase screen without storing the widget's config.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherConfigureTest {
    /**
     * A getter, so WidgetHost.app is read on each use.
     */
    private val app get() = com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost.app

    @Test
    fun pickedLocationShowsAndUnpaidAddOpensSubscriptions() {
        val activity = PremiumScreens.open(WeatherSmallDetailsWidget::class.java, WeatherSmallDetailsWidgetConfigureActivity::class.java, 801)
        PremiumScreens.assertOffersThePurchase(activity)
        val root = activity.window.decorView

        // The row is found by its please_set_location text; true means a click happened.
        assertTrue(Compose.click(root, app.getString(R.string.please_set_location)))
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ComponentName(app, LocationSearchActivityV2::class.java), search.intent.component)
        shadowOf(activity).receiveResult(
            search.intent, Activity.RESULT_OK,
            Intent().putExtra(Extras.EXTRA_LOCATION_NAME, "London").putExtra(Extras.EXTRA_LATITUDE, 51.52).putExtra(Extras.EXTRA_LONGITUDE, -0.11),
        )
        // Idling lets the result be handled before the texts are read. On failure, the message
        // lists every text found.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PremiumScreens.texts(root).toString(), "London" in PremiumScreens.texts(root))

        // Unpaid, the footer shows the purchase offer instead of the Add button; Add's action still meets the gate.
        activity.onAddButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ComponentName(app, SubscriptionsActivity::class.java), shadowOf(activity).nextStartedActivity?.component)
        // RESULT_CANCELED and a null config under 801 both show that Add stored nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val stored = runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(801)
        }
        assertNull(stored)
    }

    @Test
    fun aPlacePickedAfterTheScreenIsRecreatedIsStoredForItsWidget() {
        val first = PremiumScreens.controller(WeatherSmallDetailsWidget::class.java, WeatherSmallDetailsWidgetConfigureActivity::class.java, 802)
        assertTrue(Compose.click(first.get().window.decorView, app.getString(R.string.please_set_location)))
        val search = shadowOf(first.get()).nextStartedActivityForResult
        // while the search is open, the screen is rebuilt from its saved state (the process let go)
        val saved = Bundle().also { first.pause().saveInstanceState(it).stop().destroy() }
        val controller = Robolectric.buildActivity(WeatherSmallDetailsWidgetConfigureActivity::class.java, first.get().intent)
        // The theme is set before setup, which builds the views from the saved bundle.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        // This answer also carries widget_id 802 beside the place.
        shadowOf(controller.setup(saved).get()).receiveResult(
            search.intent, Activity.RESULT_OK,
            Intent().putExtra("widget_id", 802).putExtra(Extras.EXTRA_LOCATION_NAME, "London").putExtra(Extras.EXTRA_LATITUDE, 51.52).putExtra(Extras.EXTRA_LONGITUDE, -0.11),
        )
        // Opens locations.db directly to read what the screen stored.
        val locations = Room.databaseBuilder(app, LocationsDatabase::class.java, "locations.db").build()
        // Polls for up to 100 rounds. Each round idles the main looper for 50 ms, reads the first
        // stored row, and sleeps 50 ms more if there is none, so there are at most about 5 s of
        // real waiting.
        val stored = (0 until 100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runBlocking { locations.locationDao().getAll().first() }.firstOrNull().also { if (it == null) Thread.sleep(50) }
        }
        // Closed before the assertion, so a failure leaves no open database.
        locations.close()
        // The stored row's id is the widget id, so 802 to London means the place was saved for its
        // widget.
        assertEquals(802 to "London", stored?.let { it.id to it.name })
    }
}
