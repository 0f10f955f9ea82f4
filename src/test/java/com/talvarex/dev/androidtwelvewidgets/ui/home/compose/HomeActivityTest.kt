/*
 * Tests HomeActivity under Robolectric: what the launcher shows past onboarding, where the
 * premium, feedback and privacy taps lead, how a push payload becomes a dialog, and how the
 * notification permission is requested and read back on resume. Each case writes the onboarding
 * flag and the notification state before launch, then idles the main looper before inspecting the
 * Compose tree that findCompose locates.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import unnamed.GenericDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Shared by every case. The notification shadow lets each case choose, before launch, whether
     * notifications are enabled.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Returns the controller rather than the activity, so a case can drive later lifecycle steps
     * such as pause and resume. The theme is set before setup creates the activity.
     */
    private fun launch() = Robolectric.buildActivity(HomeActivity::class.java).also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup()

    @Test
    fun pastOnboardingWithNotificationsAllowedTheLauncherShowsTheWidgetGallery() {
        // The value 2 under KEY_COMPLETE_ONBOARDING marks onboarding done. Without it the welcome
        // screen shows instead of the gallery, as HomeOnboardingTest checks.
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        ShadowLooper.idleMainLooper()

        val texts = Compose.texts(findCompose(activity.window.decorView)!!)!!
        assertTrue(texts.toString(), texts.contains(activity.getString(WidgetType.New.niceName)))
        assertTrue(texts.contains(activity.getString(WidgetType.Battery.niceName)))
    }

    @Test
    fun withoutPremiumGoPremiumOpensTheSubscriptions() {
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(true)
        val activity = launch().get()
        ShadowLooper.idleMainLooper()

        assertTrue(Compose.click(findCompose(activity.window.decorView)!!, activity.getString(R.string.go_premium)))
        // Only the class name of the next started intent is compared, so any extras passed to the
        // subscriptions screen go unchecked.
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "h8000dp")
    fun feedbackWritesAMailAndThePrivacyPolicyOpensInTheBrowser() {
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(true)
        val mailApp = ComponentName("org.mail", "org.mail.Compose")
        // Registers an activity that handles SENDTO with a mailto scheme, so a mail app resolves.
        // In that case the feedback tap is expected to open a chooser.
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val activity = launch().get()
        ShadowLooper.idleMainLooper()
        val compose = findCompose(activity.window.decorView)!!

        assertTrue(Compose.click(compose, activity.getString(R.string.feedback)))
        // With a mail app installed, only the chooser opens, not the mail app on top of it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SENDTO, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        // nextStartedActivity removes each intent it returns, so null here means the chooser was
        // the only activity started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(Compose.click(compose, activity.getString(R.string.privacy)))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aPushMessageWithTitleAndMessageOpensTheDialog() {
        // No onboarding or notification setup is done here: the title and message extras alone
        // must lead to the dialog tagged "notification".
        val intent = Intent(app, HomeActivity::class.java).putExtra("title", "Hello").putExtra("message", "New widgets")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent)
            .also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup().get()
        ShadowLooper.idleMainLooper()

        // The cast fails if the tag belongs to a fragment of another type. The message argument
        // must carry the push text through unchanged.
        val dialog = activity.supportFragmentManager.findFragmentByTag("notification") as GenericDialogFragment
        assertEquals("New widgets", dialog.requireArguments().getString("message"))
    }

    @Test
    fun withNotificationsOffTheGrantButtonAsksForPostNotifications() {
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        notifications.setNotificationsEnabled(false)
        val activity = launch().get()
        ShadowLooper.idleMainLooper()

        assertTrue(Compose.click(findCompose(activity.window.decorView)!!, activity.getString(R.string.grant_permission)))
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun notificationPermissionReadOnResumeReachesTheScreensFlag() {
        notifications.setNotificationsEnabled(false)
        val controller = launch()
        // With notifications off when the activity starts, flagState starts false. Enabling them
        // and running pause then resume must flip it, so the permission is read again on resume
        // and not only once.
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
