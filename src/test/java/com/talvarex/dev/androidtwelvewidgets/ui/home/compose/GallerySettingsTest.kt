/*
 * Opens the About tab of the gallery and checks that the settings list shows the privacy policy
 * and the version line. Then it taps the calendar access row and checks that READ_CALENDAR alone
 * was requested.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.Manifest
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Its own class: the About tab recomposes the screen, which needs a JVM whose first Compose test this is. */
@RunWith(RobolectricTestRunner::class)
class GallerySettingsTest {

    @Test
    fun theAboutTabShowsTheSettingsWhoseCalendarRowAsksForCalendarAccess() {
        val activity = Gallery.launch()
        val compose = Gallery.compose(activity.window.decorView)!!
        assertTrue(Compose.click(compose, activity.getString(R.string.title_about)))
        // The tab switch shows only after the looper runs and the root is measured and laid out;
        // before that the tree still holds the old tab's texts.
        ShadowLooper.idleMainLooper()
        (compose as RootForTest).measureAndLayoutForTest()
        val texts = Compose.texts(compose)!!
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.privacy_policy)))
        assertTrue(texts.contains(activity.getString(R.string.app_version, "3.40.10")))

        assertTrue(Compose.click(compose, activity.getString(R.string.grant_calendar_access)))
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
