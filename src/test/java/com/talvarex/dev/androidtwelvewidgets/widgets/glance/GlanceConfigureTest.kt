/*
 * Drives Glance widgets' configure screens and checks both the stored config and the views the
 * Glance session later pushes to the shadow AppWidgetManager. The cases are Chrome quick actions
 * on a stored background colour, two small calendar widgets in a picked palette, and a Bluetooth
 * battery screen that refuses Add until BLUETOOTH_CONNECT is granted. The first pushed frame may
 * not yet use the stored colours, so drawn polls the pushed views until a caller's check passes.
 * WorkManager, which Glance uses, is initialised before each test and torn down after it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.toColorScheme
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.BluetoothBatteryGlanceWidgetConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsReceiver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetEntryPoint

/** The Glance widgets' configure screens: Add stores the screen's config and the Glance widget is drawn with it. */
@RunWith(RobolectricTestRunner::class)
class GlanceConfigureTest {
    private val app get() = WidgetHost.app
    /**
     * A basic palette value that the tests call red; it and the scheme derived from it are
     * compared only by equality.
     */
    private val red = WidgetPalette(WidgetPalette.ColorType.BASIC, 4)

    @Before
    fun initWorkManager() {
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun resetWorkManager() {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Clears the private static default instance by reflection, together with the delegate
        // below, so the next test's initialize does not meet an existing one.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Copies the config state with only the palette changed; it is passed to ConfigureHost.add as
     * the step run on the screen.
     */
    private fun pickRed(screen: BaseComposeConfigurationActivity) =
        screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(palette = red))

    @Test
    fun quickActionsAreDrawnOnTheStoredBackgroundColour() {
        val added = ConfigureHost.add(ChromeQuickActionsReceiver::class.java, ChromeQuickActionsConfigActivity::class.java) {
            it.viewModel.updateWidgetConfig(it.viewModel.widgetConfigState.value.copy(backgroundColor = "#FF3366CC"))
        }
        // Stored exactly as the string set on the view model.
        assertEquals("#FF3366CC", added.stored?.backgroundColor)
        // the background colour is read after the first frame, which shows the scheme's background
        val view = drawn(added.stored!!.widgetId) { backgroundTint(it) == 0xFF3366CC.toInt() }
        // 0xFF3366CC as an Int is the ARGB value the stored string spells out, so the string and
        // the tint can be compared.
        assertEquals(0xFF3366CC.toInt(), backgroundTint(view))
        // Counts every view in the tree that has a click listener; the quick-actions layout must
        // have exactly five.
        assertEquals(5, all(view).count { it.hasOnClickListeners() })
    }

    @Test
    fun calendarSmallDayIsDrawnInTheStoredPalette() {
        val added = ConfigureHost.add(CalendarSmallDayReceiver::class.java, CalendarSmallDayConfigActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
        // The scheme the drawn colours are checked against, derived from the same palette with
        // toColorScheme.
        val scheme = red.toColorScheme(app)
        // Day of month padded to two digits, e.g. 5 becomes "05", taken from the test machine's
        // current date.
        val today = "%02d".format(java.time.LocalDate.now().dayOfMonth)
        // the palette is read after the first frame, which shows the default scheme
        val day = all(drawn(added.stored!!.widgetId) { view -> all(view).any { it is TextView && it.text.toString() == today && it.currentTextColor == scheme.primary.toArgb() } })
            .filterIsInstance<TextView>().single { it.text.toString() == today }
        // The readiness check has already waited for this colour; single above also requires
        // exactly one TextView showing today's number.
        assertEquals(scheme.primary.toArgb(), day.currentTextColor)
    }

    @Test
    fun calendarSmallJustDayIsDrawnInTheStoredPalette() {
        val added = ConfigureHost.add(CalendarSmallJustDayReceiver::class.java, CalendarSmallJustDayConfigActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
        // Background of the scheme derived from the picked palette, as an ARGB Int.
        val background = red.toColorScheme(app).background.toArgb()
        // the palette is read after the first frame, which shows the default scheme
        assertEquals(background, backgroundTint(drawn(added.stored!!.widgetId) { backgroundTint(it) == background }))
    }

    @Test
    fun bluetoothBatteryAsksForBluetoothConnectAndRefusesAddWithoutIt() {
        // The grant label's border pulses forever; with animations off (as a device may set) it holds still
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // a device always holds the sticky battery state, which the preview lists the phone by
        app.sendStickyBroadcast(android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50))
        // No grant is given beforehand, so the screen opens showing the grant label.
        val screen = PremiumScreens.open(BluetoothBatteryWideWidgetReceiver::class.java, BluetoothBatteryGlanceWidgetConfigActivity::class.java, 530)
        val grant = app.getString(R.string.grant_bluetooth_access)
        assertTrue(grant in PremiumScreens.texts(screen.window.decorView))

        check(Compose.click(screen.window.decorView, app.getString(R.string.add_widget)))
        shadowOf(Looper.getMainLooper()).idle()
        // RESULT_CANCELED means Add did not report a widget as added.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        // Nor was any config saved under id 530.
        assertNull(runBlocking { EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(530) })

        check(Compose.click(screen.window.decorView, grant))
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the label requests exactly BLUETOOTH_CONNECT and nothing else.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    /** The widget's views once its Glance session has drawn the content (it may push an empty frame first), and [ready]. */
    private fun drawn(id: Int, ready: (View) -> Boolean = { true }): View {
        val manager = AppWidgetManager.getInstance(app)
        var view: View? = null
        // At most 120 rounds of 250 ms looper time plus a 250 ms sleep, about 30 s of real time.
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            view = shadowOf(manager).getViewFor(id)
            // A frame counts only if it holds a TextView or a clickable view, which skips an empty
            // first frame, and ready must also accept it.
            if (view != null && all(view!!).any { it is TextView || it.hasOnClickListeners() } && ready(view!!)) return view!!
            Thread.sleep(250)
        }
        // When the rounds run out, the last views are returned even if ready never passed, so the
        // caller's assertion reports the mismatch.
        return view ?: error("no views pushed")
    }

    /** The colour the widget's background image (glance_background_widget) is tinted with. */
    private fun backgroundTint(view: View): Int =
        (all(view).filterIsInstance<ImageView>().firstOrNull { it.colorFilter != null }?.colorFilter as? PorterDuffColorFilter)?.color ?: 0

    /**
     * The view followed by all its descendants, depth-first, so a single filter can search the
     * whole tree.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
