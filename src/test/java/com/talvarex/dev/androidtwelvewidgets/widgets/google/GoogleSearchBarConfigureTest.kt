/*
 * Runs each search bar's configure activity through ConfigureHost.add, which returns the stored
 * configuration and the widget's drawn views. The plain bar must store the rounded-square shape
 * and draw its search text view. For the extended bar, any stored configuration is enough,
 * together with its dino image.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google

import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search bars' configure screens: Add stores a config for the new widget and the bar is drawn. */
@RunWith(RobolectricTestRunner::class)
class GoogleSearchBarConfigureTest {
    @Test
    fun searchBar() {
        val added = ConfigureHost.add(GoogleSearchBarWidget::class.java, GoogleSearchBarWidgetConfigureActivity::class.java)
        // stored is nullable, so a missing configuration shows up as a mismatch against null
        // instead of an exception.
        assertEquals("rounded-square", added.stored?.shapeId)
        assertNotNull(added.views.findViewById(com.talvarex.dev.androidtwelvewidgets.R.id.textview_search))
    }

    @Test
    fun extendedSearchBar() {
        val added = ConfigureHost.add(GoogleExtendedSearchBarWidget::class.java, GoogleExtendedSearchBarWidgetConfigureActivity::class.java)
        // Only the presence of a record is checked here, not any of its fields.
        assertNotNull(added.stored)
        assertNotNull(added.views.findViewById(com.talvarex.dev.androidtwelvewidgets.R.id.imageview_dino))
    }
}
