/*
 * Tells, per feature, whether any widget that needs it is placed. It matches the class names of
 * this app's installed providers against package prefixes under the widgets package, then checks
 * for placed ids. Every check reads the widget manager again.
 */
package utils

import android.appwidget.AppWidgetManager
import android.content.Context
import unnamed.WidgetUtils

// The supervisor registers a receiver or ticker only while a widget that needs it is placed.
// A family is the providers under its packages of the app's widgets.
private const val WIDGETS = "com.talvarex.dev.androidtwelvewidgets.widgets"

/**
 * The family "battery" matches classes under WIDGETS + ".battery.", and the trailing dot keeps a
 * sibling package such as "batterysaver" out. Classes directly in the widgets package match no
 * family.
 */
private fun isAnyPlaced(context: Context, vararg families: String): Boolean {
    val manager = AppWidgetManager.getInstance(context)
    return manager.installedProviders
        .filter { it.provider.packageName == context.packageName }
        .filter { info -> families.any { info.provider.className.startsWith("$WIDGETS.$it.") } }
        .any { manager.getAppWidgetIds(it.provider).isNotEmpty() }
}

/**
 * Providers under glance.battery.bluetooth match here as well, because their names start with the
 * glance.battery prefix.
 */
fun isBatteryEnabled(context: Context): Boolean = isAnyPlaced(context, "battery", "glance.battery")

fun isCalendarEnabled(context: Context): Boolean = isAnyPlaced(context, "calendar", "glance.calendar")

fun isBluetoothEnabled(context: Context): Boolean =
    isAnyPlaced(context, "controls.bluetooth", "glance.battery.bluetooth")

fun isWifiEnabled(context: Context): Boolean = isAnyPlaced(context, "controls.wifi")

fun isAnalogClockEnabled(context: Context): Boolean = isAnyPlaced(context, "clock.analog")

/** Every placed widget is redrawn at the quarter-hour alarm. */
fun isPeriodicUpdateEnabled(context: Context): Boolean = WidgetUtils.hasAnyWidgets(context)
