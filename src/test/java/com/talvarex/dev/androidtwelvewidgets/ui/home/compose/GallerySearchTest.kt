/*
 * Types a query that matches no category into the gallery search, then checks that the category
 * list gives way to the empty state, whose description repeats the query. Battery's label is first
 * confirmed present, so its later absence shows the filter acted.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Its own class: the gallery recomposes after typing, which needs a JVM whose first Compose test this is. */
@RunWith(RobolectricTestRunner::class)
class GallerySearchTest {

    @Test
    fun aSearchThatNoCategoryMatchesShowsTheEmptyState() {
        val activity = Gallery.launch()
        val compose = Gallery.compose(activity.window.decorView)!!
        val battery = activity.getString(WidgetType.Battery.niceName)
        assertTrue(Compose.texts(compose)!!.contains(battery))

        Gallery.type(compose, "zzz")
        // The typed text takes effect through a recomposition. Idling the looper and forcing
        // measure and layout brings the semantics tree up to date before it is read.
        ShadowLooper.idleMainLooper()
        (compose as RootForTest).measureAndLayoutForTest()
        val texts = Compose.texts(compose)!!
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.no_categories_found)))
        assertTrue(texts.contains(activity.getString(R.string.no_categories_found_description, "zzz")))
        assertFalse(texts.contains(battery))
    }
}
