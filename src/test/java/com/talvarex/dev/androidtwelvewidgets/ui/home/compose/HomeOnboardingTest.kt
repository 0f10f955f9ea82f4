/*
 * Starts HomeActivity with no onboarding stored and checks that the welcome screen hides the
 * gallery until its continue button is tapped. After the tap a gallery category appears and the
 * onboarding value 2 is saved in shared preferences. Each step is followed by two seconds of
 * looper idling, and the second step also by a forced layout.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Its own class: the home screen recomposes after the click, which needs a JVM whose first test this is. */
@RunWith(RobolectricTestRunner::class)
class HomeOnboardingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A category of the gallery. */
    private val category = WidgetType.Battery.niceName

    private fun launch() = Robolectric.buildActivity(HomeActivity::class.java).also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup()

    @Test
    fun aFirstStartWelcomesAndItsButtonStoresTheOnboardingAndShowsTheGallery() {
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        // Advances the main looper by two seconds, running delayed posts as well as immediate
        // ones, before the first read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val compose = findCompose(activity.window.decorView)!!
        assertFalse(Compose.texts(compose)!!.contains(activity.getString(category)))

        assertTrue(Compose.click(compose, activity.getString(R.string.button_continue)))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        (compose as RootForTest).measureAndLayoutForTest()
        assertTrue(Compose.texts(compose)!!.contains(activity.getString(category)))
        // Read with a default of 0, so a missing key fails the check; only the stored value 2
        // passes.
        assertEquals(2, app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).getInt("KEY_COMPLETE_ONBOARDING", 0))
    }

    /**
     * Depth-first search for the first view implementing RootForTest, or null when there is none.
     */
    private fun findCompose(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
