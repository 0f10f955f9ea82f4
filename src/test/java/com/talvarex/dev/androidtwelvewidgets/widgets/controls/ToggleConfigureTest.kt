/*
 * Opens the Wi-Fi and Bluetooth toggle configure screens through ConfigureHost.add, with a step
 * that sets the palette in the screen's view model before Add. It then checks that the stored
 * record holds that palette and that the placed views contain the toggle's text view. Each test
 * grants its toggle's permission first, so the screen opens with it held.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls

import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The toggles' configure screens: a basic colour picked, Add stores it and the toggle is drawn. */
@RunWith(RobolectricTestRunner::class)
class ToggleConfigureTest {
    /**
     * A basic palette value that the tests call red; only equality with the stored palette is
     * checked.
     */
    private val red = WidgetPalette(WidgetPalette.ColorType.BASIC, 4)

    /**
     * Replaces the config state with a copy that differs only in palette, so the screen's other
     * defaults are stored unchanged.
     */
    private fun pickRed(screen: BaseComposeConfigurationActivity) =
        screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(palette = red))

    @Test
    fun wifi() {
        // A normal permission: a device grants it from the manifest at install.
        shadowOf(WidgetHost.app).grantPermissions("android.permission.ACCESS_WIFI_STATE")
        val added = ConfigureHost.add(WiFiToggleWidget::class.java, WiFiToggleWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
        assertNotNull(added.views.findViewById<TextView>(R.id.textview_wifi_label))
    }

    @Test
    fun bluetoothWithTheGrant() {
        // BLUETOOTH_CONNECT is a runtime permission, granted here as if the user had allowed it.
        shadowOf(WidgetHost.app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val added = ConfigureHost.add(BluetoothToggleWidget::class.java, BluetoothToggleWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
        assertNotNull(added.views.findViewById<TextView>(R.id.textview_bluetooth_status))
    }
}
