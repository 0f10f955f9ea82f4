/*
 * Opens the agenda days configure screen through ConfigureHost and switches the palette to basic
 * colour 4 through the view model. After Add, the config stored for the new id must carry that
 * palette.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agenda days configure screen: a colour picked, Add stores it and the widget is drawn. */
@RunWith(RobolectricTestRunner::class)
class AgendaDaysConfigureTest {
    @Test
    fun addStoresTheColoursAndDrawsTheWidget() {
        val red = WidgetPalette(WidgetPalette.ColorType.BASIC, 4)
        // The lambda runs after the screen is set up and before Add, and copy keeps the screen's
        // other settings.
        val added = ConfigureHost.add(AgendaDaysWidget::class.java, AgendaDaysWidgetConfigureActivity::class.java) {
            it.viewModel.updateWidgetConfig(it.viewModel.widgetConfigState.value.copy(palette = red))
        }
        assertEquals(red, added.stored?.palette)
    }
}
