/*
 * Checks WidgetUpdater.update against two installed providers, one with ids 3 and 4 bound and one
 * with none, by reading the broadcasts recorded on the application. Exactly one explicit
 * APPWIDGET_UPDATE is expected, aimed at the placed provider and carrying both of its ids in one
 * array.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import com.talvarex.dev.androidtwelvewidgets.service.v2.WidgetUpdater
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A refresh asks each provider with placed widgets, and only those, to redraw them. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterTest {
    @Test
    fun placedProvidersGetAnUpdateWithTheirIds() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val placed = ComponentName(context, "com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidget")
        val unused = ComponentName(context, "com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget")
        // Both providers are installed, but only placed gets ids, so unused must get no broadcast
        // at all.
        listOf(placed, unused).forEach { c -> manager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = c }) }
        manager.bindAppWidgetId(3, placed)
        manager.bindAppWidgetId(4, placed)

        WidgetUpdater.update(context)

        val sent = shadowOf(context).broadcastIntents
        assertEquals(1, sent.size)
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent[0].action)
        assertEquals(placed, sent[0].component)
        // The ids are sorted before comparing, so their order inside the extra does not matter. A
        // missing extra gives null and fails.
        assertArrayEquals(intArrayOf(3, 4), sent[0].getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.sortedArray())
    }
}
