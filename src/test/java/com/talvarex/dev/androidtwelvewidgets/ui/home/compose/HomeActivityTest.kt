package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import unnamed.GenericDialogFragment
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

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The gallery's first widget: the first category (in WidgetType order) that has widgets, and its first. */
    private val firstWidget = WidgetType.entries.filter { it != WidgetType.New }
        .firstNotNullOf { type -> WidgetSubType.entries.firstOrNull { it.type == type } }

    private fun launch() = Robolectric.buildActivity(HomeActivity::class.java).also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup()

    @Test
    fun pastOnboardingWithNotificationsAllowedTheLauncherShowsTheWidgetGallery() {
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        ShadowLooper.idleMainLooper()

        val texts = Compose.texts(findCompose(activity.window.decorView)!!)!!
        val widget = firstWidget
        assertTrue(texts.toString(), texts.contains(activity.getString(widget.type.niceName)))
        assertTrue(texts.contains(widget.name))
    }

    @Test
    fun aFirstStartWelcomesAndItsButtonStoresTheOnboardingAndShowsTheGallery() {
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val compose = findCompose(activity.window.decorView)!!
        assertFalse(Compose.texts(compose)!!.contains(firstWidget.name))

        assertTrue(Compose.click(compose, activity.getString(R.string.button_continue)))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        (compose as RootForTest).measureAndLayoutForTest()
        assertTrue(Compose.texts(compose)!!.contains(firstWidget.name))
        assertEquals(2, app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).getInt("KEY_COMPLETE_ONBOARDING", 0))
    }

    @Test
    fun withoutPremiumGoPremiumOpensTheSubscriptions() {
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        ShadowLooper.idleMainLooper()

        assertTrue(Compose.click(findCompose(activity.window.decorView)!!, activity.getString(R.string.go_premium)))
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushMessageWithTitleAndMessageOpensTheDialog() {
        val intent = Intent(app, HomeActivity::class.java).putExtra("title", "Hello").putExtra("message", "New widgets")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent)
            .also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup().get()
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.findFragmentByTag("notification") as GenericDialogFragment
        assertEquals("New widgets", dialog.requireArguments().getString("message"))
    }

    @Test
    fun notificationPermissionReadOnResumeReachesTheScreensFlag() {
        notifications.setNotificationsEnabled(false)
        val controller = launch()
        assertFalse(controller.get().homeViewModel.flagState.value)

        notifications.setNotificationsEnabled(true)
        controller.pause().resume()
        assertTrue(controller.get().homeViewModel.flagState.value)
    }

    private fun findCompose(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
