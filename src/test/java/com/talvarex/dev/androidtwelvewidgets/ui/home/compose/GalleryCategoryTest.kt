/*
 * Opens the Calendar category of the gallery, waits for the card previews to appear, then adds two
 * widgets and checks that each provider received exactly one pinned id. Pin support is switched on
 * in the shadow AppWidgetManager before launch, so the add buttons go through the launcher's pin
 * request.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Its own class: the category opens on a recomposition, which needs a JVM whose first Compose test this is. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class GalleryCategoryTest {

    @Test
    fun aCategoryShowsItsWidgetsPreviewsAndACardsPinAsksTheLauncherForItsProvider() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // Enabled before the gallery opens, so a pin request is accepted and recorded as a widget
        // id for its provider.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val activity = Gallery.launch()
        val compose = Gallery.compose(activity.window.decorView)!!
        assertTrue(Compose.click(compose, activity.getString(WidgetType.Calendar.niceName)))
        // The previews' views are built in the background, then applied on the main thread
        repeat(50) {
            if (activity.findViewById<View>(R.id.textview_dayindex) == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                (compose as RootForTest).measureAndLayoutForTest()
            }
        }
        assertNotNull(activity.findViewById<View>(R.id.textview_dayindex))

        // The first card, the small today widget (a provider); then the Glance small day card, under today's name
        assertTrue(Compose.click(compose, activity.getString(R.string.button_add_widget)))
        // One id for the provider class means exactly one pin request reached the launcher for it.
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, CalendarSmallTodayWidget::class.java)).size)
        // The Glance card is found by its label, the full localized name of today's weekday, for
        // example "Monday" under an English locale.
        assertTrue(Compose.click(compose, LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        // Runs posted main-thread work before the second provider's ids are counted.
        ShadowLooper.idleMainLooper()
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, CalendarSmallDayReceiver::class.java)).size)
    }
}
