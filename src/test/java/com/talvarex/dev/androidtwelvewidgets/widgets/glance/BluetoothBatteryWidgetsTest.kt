/*
 * Tests the Bluetooth battery Glance widgets against faked device state. Before each test it
 * registers receivers, initialises WorkManager, posts a sticky battery broadcast with level 80,
 * grants BLUETOOTH_CONNECT, and gives the shadow adapter two bonded devices, only one of them
 * connected. The placing helper saves a configuration record through the Hilt entry point, binds
 * the id through FoundryGlanceHost, sends an explicit update and waits for content descriptions,
 * which the tests read as the list of arcs. Teardown cancels all work and clears WorkManager's
 * static instance, so the next initialise succeeds.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance

import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.BluetoothBatteryGlanceWidgetConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBluetoothDevice
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

/** The Bluetooth battery Glance widgets with a paired, connected device and the phone's battery given. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BluetoothBatteryWidgetsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Glance's callback receiver and these widgets' receivers, where the manifest does not name them yet
        listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), BatteryAggregatedDeviceWidgetReceiver(), BluetoothBatteryWideWidgetReceiver())
            .filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
            .forEach { app.registerReceiver(it, IntentFilter(), Context.RECEIVER_NOT_EXPORTED) }
        WorkManager.initialize(app, Configuration.Builder().build())
        // Sticky, so it stays available after sending; level 80 with no scale extra is what the
        // tests expect to see as the phone's 80%.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // The connected device should appear as Pixel Buds 60%, and the other device not at all.
        shadowOf(adapter).setBondedDevices(setOf(
            ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also {
                shadowOf(it).setName("Pixel Buds")
                shadowOf(it).setConnected(true)
                shadowOf(it).setBatteryLevel(60)
            },
            // paired but not connected: not listed
            ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB").also {
                shadowOf(it).setName("Car")
                shadowOf(it).setBatteryLevel(30)
            },
        ))
    }

    @After
    fun resetWorkManager() {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Clears the private static default instance by reflection, together with the delegate
        // below, because initialize fails when an instance already exists.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aggregatedShowsThePhoneAndEachConnectedDeviceAsAnArc() {
        // Each test uses its own widget id.
        val view = place(BatteryAggregatedDeviceWidgetReceiver::class.java, 21)
        // The phone comes first under Build.MODEL, then each connected device; the Car, bonded but
        // not connected, is absent.
        assertEquals(listOf("${Build.MODEL} 80%", "Pixel Buds 60%"), descriptions(view))
    }

    @Test
    fun wideShowsTheConnectedDevice() {
        val view = place(BluetoothBatteryWideWidgetReceiver::class.java, 22)
        // The wide widget shows only the connected device, with no phone entry.
        assertEquals(listOf("Pixel Buds 60%"), descriptions(view))
    }

    @Test
    fun configurePreviewShowsThePhoneAndTheConnectedDeviceWithTheirLevels() {
        // Opens the configure screen for id 23 without placing a widget; its preview must list the
        // same faked levels.
        val screen = PremiumScreens.open(BatteryAggregatedDeviceWidgetReceiver::class.java, BluetoothBatteryGlanceWidgetConfigActivity::class.java, 23)
        val texts = PremiumScreens.texts(screen.window.decorView)
        // containsAll ignores order and extra texts; on failure the message prints every text
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf(Build.MODEL, "80%", "Pixel Buds", "60%")))
    }

    /** Binds one widget of [receiver] with a stored configuration, sends APPWIDGET_UPDATE, waits for its arcs. */
    private fun place(receiver: Class<*>, id: Int): View {
        // The record keyed by id is saved before the update is sent, so it exists when the widget
        // handles that update.
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().save(
                MigrationRecord(widgetId = id, palette = WidgetPalette.default(), backgroundColor = "background", shapeId = "rounded", temperatureUnit = "C"),
            )
        }
        val component = ComponentName(app, receiver)
        FoundryGlanceHost.bind(receiver, id)
        // An explicit component and a single id in EXTRA_APPWIDGET_IDS limit the update to this
        // receiver and this widget.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)), "start.permission.ONLY_THE_COMPONENT")
        return FoundryGlanceHost.await(id) { descriptions(it).isNotEmpty() }
    }

    /**
     * Depth-first pre-order, so the order asserted above is the order of the arcs' views in the
     * tree.
     */
    private fun descriptions(view: View): List<String> =
        listOfNotNull(view.contentDescription?.toString()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) } else emptyList())
}
