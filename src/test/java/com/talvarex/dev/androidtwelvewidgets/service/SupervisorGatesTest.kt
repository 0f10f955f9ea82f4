/*
 * Checks the gate functions from utils against the widgets bound in the shadow AppWidgetManager. A
 * provider that is only installed leaves its family off, and binding an id to it turns that family
 * on. Robolectric gives each test a fresh application, so installs and binds do not carry from one
 * test to the next.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.isAnalogClockEnabled
import utils.isBatteryEnabled
import utils.isBluetoothEnabled
import utils.isPeriodicUpdateEnabled
import utils.isWifiEnabled

/** The supervisor registers a receiver only while a widget of its family is placed. */
@RunWith(RobolectricTestRunner::class)
class SupervisorGatesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val widgets = "com.talvarex.dev.androidtwelvewidgets.widgets"

    /**
     * Installs a provider by class name without binding any id to it, which is the
     * installed-but-not-placed state.
     */
    private fun install(className: String): ComponentName {
        val provider = ComponentName(context, className)
        shadowOf(AppWidgetManager.getInstance(context))
            .addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        return provider
    }

    @Test
    fun onlyTheFamilyOfAPlacedWidgetIsEnabled() {
        val wifi = install("$widgets.controls.wifi.WiFiToggleWidget")
        install("$widgets.controls.bluetooth.BluetoothToggleWidget")
        install("$widgets.clock.analog.petals.PetalsAnalogClockWidget")
        // With nothing bound, even the periodic update is off.
        assertFalse(isPeriodicUpdateEnabled(context))

        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(7, wifi)

        assertTrue(isWifiEnabled(context))
        // A single placed WiFi widget also turns the periodic update on.
        assertTrue(isPeriodicUpdateEnabled(context))
        // installed but not placed
        assertFalse(isBluetoothEnabled(context))
        assertFalse(isAnalogClockEnabled(context))
    }

    @Test
    fun aPlacedGlanceBatteryWidgetEnablesTheBatteryFamily() {
        // A Glance receiver counts as a battery widget once an id is bound to it, as a classic
        // provider does.
        val aggregated = install("$widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver")
        assertFalse(isBatteryEnabled(context))

        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(3, aggregated)

        // the supervisor registers the battery receiver for it
        assertTrue(isBatteryEnabled(context))
    }
}
