/*
 * Taps the setup button in the gallery and reads the help sheet, which opens in a dialog window
 * with its own Compose root. It checks for the tutorials entry and for the first and third steps.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Its own class: the help sheet opens on a recomposition, which needs a JVM whose first Compose test this is. */
@RunWith(RobolectricTestRunner::class)
class GallerySetupHelpTest {

    @Test
    fun setupWidgetOpensTheHelpWithItsThreeSteps() {
        val activity = Gallery.launch()
        assertTrue(Compose.click(Gallery.compose(activity.window.decorView)!!, activity.getString(R.string.setup_widget)))
        ShadowLooper.idleMainLooper()

        // The texts are read from the latest dialog's window, not the activity's, because the
        // sheet draws in a separate window.
        val texts = Compose.texts(Gallery.compose(ShadowDialog.getLatestDialog().window!!.decorView)!!)!!
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.watch_video_tutorials)))
        assertTrue(texts.contains(activity.getString(R.string.setup_widget_step_1)))
        assertTrue(texts.contains(activity.getString(R.string.setup_widget_step_3, activity.getString(R.string.app_name))))
    }
}
