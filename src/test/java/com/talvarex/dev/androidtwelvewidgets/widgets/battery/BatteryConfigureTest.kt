/*
 * Each test adds a battery widget through ConfigureHost.add with pickGreen as the change, then
 * checks the palette stored for the new id. The small basic test also reads the level label, and
 * the progress test lays out the views to measure the bar. The sticky ACTION_BATTERY_CHANGED sent
 * before each test gives every widget a level of 42 to draw.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery

import android.content.Intent
import android.os.BatteryManager
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each battery widget's configure screen: a basic colour picked, Add stores it and the widget is drawn. */
@RunWith(RobolectricTestRunner::class)
class BatteryConfigureTest {
    /**
     * Basic colour type at index 1, the palette every test expects back from the repository.
     */
    private val green = WidgetPalette(WidgetPalette.ColorType.BASIC, 1)

    /**
     * Copies the screen's current config with only the palette replaced, so the screen's other
     * settings reach Add unchanged.
     */
    private fun pickGreen(screen: BaseComposeConfigurationActivity) =
        screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(palette = green))

    @Before
    fun battery() {
        // A sticky broadcast stays after it is sent, so it is there whenever a widget reads the
        // battery state during the test.
        WidgetHost.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42))
    }

    @Test
    fun smallBasic() {
        val added = ConfigureHost.add(SmallBasicBatteryWidget::class.java, SmallBasicBatteryWidgetConfigureActivity::class.java, ::pickGreen)
        assertEquals(green, added.stored?.palette)
        // Level 42 from the sticky broadcast, in the widget's label format.
        assertEquals("Battery level: 42%", added.views.findViewById<TextView>(R.id.textview_battery_level)!!.text.toString())
    }

    @Test
    fun smallInfo() {
        val added = ConfigureHost.add(BatterySmallInfoWidget::class.java, BatterySmallInfoWidgetConfigureActivity::class.java, ::pickGreen)
        assertEquals(green, added.stored?.palette)
    }

    @Test
    fun iosSquare() {
        val added = ConfigureHost.add(IosSquareBatteryWidget::class.java, IosSquareBatteryWidgetConfigureActivity::class.java, ::pickGreen)
        assertEquals(green, added.stored?.palette)
    }

    @Test
    fun progress() {
        val added = ConfigureHost.add(BatteryProgressWidget::class.java, BatteryProgressWidgetConfigureActivity::class.java, ::pickGreen)
        assertEquals(green, added.stored?.palette)
        // the bar, drawn as a bitmap of the widget's size, spans the widget
        val exactly = MeasureSpec.makeMeasureSpec(750, MeasureSpec.EXACTLY)
        added.views.apply { measure(exactly, exactly); layout(0, 0, 750, 750) }
        // The image view's laid-out width equals the root's 750 only if the bar spans the widget.
        assertEquals(750, added.views.findViewById<ImageView>(R.id.imageview_battery_progress)!!.width)
    }
}
