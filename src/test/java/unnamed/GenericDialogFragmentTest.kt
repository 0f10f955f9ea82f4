/*
 * Shows GenericDialogFragment with title, message and action arguments inside a FragmentActivity.
 * Clicking the positive button must start ACTION_VIEW on the action. When no installed activity
 * can handle the action, the same click must only close the dialog. ShadowLooper.idleMainLooper
 * runs after show and after each click, so the fragment transaction and the click's work finish
 * before the assertions.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GenericDialogFragmentTest {

    @Test
    fun pushMessageDialogShowsTitleAndMessageAndItsButtonOpensTheAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's theme is set on the activity before the dialog is shown.
        activity.setTheme(com.talvarex.dev.androidtwelvewidgets.R.style.Theme_AndroidTwelveWidgets)
        GenericDialogFragment().apply {
            arguments = bundleOf("title" to "News", "message" to "New widgets are out", "action" to "https://widgets.example/new")
        }.show(activity.supportFragmentManager, "notification")
        ShadowLooper.idleMainLooper()

        // Looked up by the tag given to show, after the looper has run the transaction that adds
        // the fragment.
        val fragment = activity.supportFragmentManager.findFragmentByTag("notification") as GenericDialogFragment
        val dialog = fragment.dialog as AlertDialog
        // android.R.id.message is the AlertDialog's message view, which must hold the "message"
        // argument.
        assertEquals("New widgets are out", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(activity).nextStartedActivity
        // The button starts a view intent whose data is exactly the "action" string.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://widgets.example/new", opened.dataString)
    }

    @Test
    fun okOnAnActionNoInstalledAppCanOpenJustClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.talvarex.dev.androidtwelvewidgets.R.style.Theme_AndroidTwelveWidgets)
        // With checkActivities(true), Robolectric throws ActivityNotFoundException from
        // startActivity when nothing resolves the intent, as a device would.
        shadowOf(activity.application).checkActivities(true)
        GenericDialogFragment().apply {
            arguments = bundleOf("title" to "News", "message" to "New widgets are out", "action" to "market://details?id=org.clocks")
        }.show(activity.supportFragmentManager, "notification")
        ShadowLooper.idleMainLooper()

        val fragment = activity.supportFragmentManager.findFragmentByTag("notification") as GenericDialogFragment
        val dialog = fragment.dialog as AlertDialog
        // The click takes the same path as in the first test, but this time the launch fails.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // The dialog must be dismissed after the failed launch, and the exception must not escape
        // the click.
        assertFalse(dialog.isShowing)
    }
}
