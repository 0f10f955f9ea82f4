/*
 * Renders the small battery info widget into RemoteViews and pushes it to the home screen.
 * update() reads the widget's size from the AppWidgetManager options, converts it, builds the
 * views through buildRemoteViews, attaches a click intent and calls updateAppWidget.
 * buildRemoteViews is also called by the configuration preview. It tints the background and the
 * battery icon, applies one text color to all five labels, and fills in the level, capacity,
 * voltage and health text. Battery data comes from the caller or, when that is null, from the
 * sticky battery broadcast.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.BatteryStatusHelper as BatteryStatus
import unnamed.BatteryUtils
import unnamed.DrawableIds
import unnamed.MigrationRecord as WidgetInfo
import unnamed.PreviewSize
import unnamed.StringResources as StringIds
import unnamed.WidgetUtils
import unnamed.formatVoltage
import unnamed.healthText
import unnamed.setOnClickIntent
import unnamed.textColor
import unnamed.toDp

object BatterySmallInfoWidgetUpdater {
    /**
     * Suspending because buildRemoteViews is. A null batteryData is passed through, so
     * buildRemoteViews reads the sticky broadcast instead.
     */
    suspend fun update(
        context: Context,
        widgetId: Int,
        widgetInfo: WidgetInfo,
        colorScheme: ColorScheme,
        batteryData: BatteryData? = null,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width: Int
        val height: Int
        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height. A missing option reads as 0.
        if (isPortrait) {
            width = appWidgetManager.getAppWidgetOptions(widgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0,
            )
            height = appWidgetManager.getAppWidgetOptions(widgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0,
            )
        } else {
            width = appWidgetManager.getAppWidgetOptions(widgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0,
            )
            height = appWidgetManager.getAppWidgetOptions(widgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0,
            )
        }
        val scaleWidth: Int = width.toDp()
        val scaleHeight: Int = height.toDp()
        val size = PreviewSize(scaleWidth, scaleHeight)
        val views: RemoteViews = buildRemoteViews(
            colorScheme = colorScheme,
            widgetInfo = widgetInfo,
            size = size,
            context = context,
            batteryData = batteryData,
        )
        var powerUsageIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        // resolveActivity returns null when no activity handles the power-usage summary intent,
        // and that intent is then skipped.
        val resolved: ResolveInfo? = context.packageManager.resolveActivity(powerUsageIntent, 0)
        // The configured app's launch intent wins, then the battery usage screen, then the fallback
        val launchIntent: Intent? = widgetInfo.appToLaunchPackage?.let { WidgetUtils.getLaunchIntent(context, it) }
        val intent = launchIntent ?: powerUsageIntent.takeIf { resolved != null } ?:  WidgetIntents.getPackageIntent(context)
        // The click intent is bound to root_container.
        views.setOnClickIntent(context, intent, widgetId, R.id.root_container)
        // Update widget content (including click behavior)
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    suspend fun buildRemoteViews(
        colorScheme: ColorScheme,
        widgetInfo: WidgetInfo,
        size: PreviewSize,
        context: Context,
        batteryData: BatteryData? = null,
    ): RemoteViews{
        val views: RemoteViews =
            RemoteViews(context.packageName, R.layout.battery_small_info_widget)
        // If the smaller side of the size is 0 or less, the bare layout is returned before any
        // battery data is read or any view is styled.
        if (size.minDimension() <= 0) return views
        // Without caller data, the last sticky ACTION_BATTERY_CHANGED intent is read through a
        // null receiver and converted by BatteryUtils.
        val batteryStatus: BatteryData = batteryData ?: context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )!!.let { batteryIntent ->
            BatteryUtils.getBatteryDataFromIntent(context, batteryIntent)
        }
        // setColorFilter is invoked by name on root_background with the palette background as an
        // ARGB int.
        views.setInt(
            R.id.root_background,
            "setColorFilter",
            colorScheme.background.toArgb()
        )
        // The charging drawable is picked when isCharging reports true, otherwise the standard
        // battery drawable. The icon tint comes separately from colorFor.
        val status: Int = if(BatteryStatus.isCharging(batteryStatus)) DrawableIds.ic_battery_charging_full_black_24dp else DrawableIds.ic_battery_std_black_24dp
        views.setImageViewResource(R.id.imageview_battery, status)
        views.setViewVisibility(R.id.imageview_battery, View.VISIBLE)
        views.setInt(
            R.id.imageview_battery,
            "setColorFilter",
            BatteryStatus.colorFor(batteryStatus, context)
        )

        // A single color derived from the widget settings and the palette is applied to the title
        // and to every value label.
        val title: Int = widgetInfo.textColor(colorScheme)
        views.setTextColor(R.id.textview_battery_title, title)
        views.setTextColor(R.id.textview_battery_level, title)
        views.setTextColor(R.id.textview_battery_capacity, title)
        views.setTextColor(R.id.textview_battery_voltage, title)
        views.setTextColor(R.id.textview_battery_health, title)
        // Level and capacity are passed as format arguments into their string resources without
        // conversion.
        views.setTextViewText(
            R.id.textview_battery_level,
            context.getString(StringIds.battery_percentage, batteryStatus.level)
        )
        views.setTextViewText(
            R.id.textview_battery_capacity,
            context.getString(StringIds.battery_capacity, batteryStatus.capacity)
        )

        views.setTextViewText(
            R.id.textview_battery_voltage,
            context.getString(StringIds.battery_voltage,batteryStatus.voltage.div(1000.0).formatVoltage())
        )

        views.setTextViewText(
            R.id.textview_battery_health,
            context.getString(StringIds.battery_health,batteryStatus.healthText(context))
        )

        return views
    }
}
