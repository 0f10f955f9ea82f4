/*
 * Places the two RemoteViews search bars with WidgetHost and checks which activity each tapped
 * view starts. tap clicks a view by id and takes the next started activity from the shadow
 * Application. Each tap therefore needs its own read, and the checks run in the same order as the
 * taps.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google

import android.content.Intent
import android.view.View
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleSearchBarWidgetTest {
    private val app get() = WidgetHost.app

    private fun tap(view: View, id: Int): Intent {
        view.findViewById<View>(id)!!.performClick()
        // nextStartedActivity removes the intent from Robolectric's queue, so each call sees only
        // starts made since the previous call. If a tap starts nothing, returning the null as a
        // non-null Intent throws.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun searchBarTapsStartWebSearchVoiceAndLens() {
        val view = WidgetHost.place(GoogleSearchBarWidget())

        // The whole bar's background view starts the web search; the mic and lens icons have their
        // own targets.
        assertEquals(Intent.ACTION_WEB_SEARCH, tap(view, R.id.root_background).action)
        assertEquals(Intent.ACTION_VOICE_COMMAND, tap(view, R.id.imageview_mic).action)
        assertEquals("com.google.ar.lens", tap(view, R.id.imageview_lens).component?.packageName)
    }

    @Test
    fun extendedBarTapsOpenChromeItsDinoPageAndAnIncognitoTab() {
        val view = WidgetHost.place(GoogleExtendedSearchBarWidget())

        assertEquals("com.android.chrome", tap(view, R.id.imageview_google_logo).component?.packageName)
        assertEquals("chrome://dino", tap(view, R.id.imageview_dino).dataString)
        assertEquals("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB", tap(view, R.id.imageview_incognito).action)
    }
}
