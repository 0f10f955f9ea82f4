/*
 * Renders the small basic battery widget into RemoteViews and pushes them to the launcher. update
 * reads the widget's reported size from its options, choosing the bounds by screen orientation,
 * and converts them with toDp. It then has buildRemoteViews fill the layout on Dispatchers.Default
 * and attaches a click intent. buildRemoteViews applies theme colours and uses the given battery
 * data, or reads the current battery broadcast when none is given. It then sets the charging or
 * discharging icon, the icon tint, the level text and the status text.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.utils.packageIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BatteryStatusHelper
import unnamed.BatteryUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetUtils
import unnamed.setClickIntent
import unnamed.setTextColor
import androidx.compose.ui.graphics.toArgb
import unnamed.toDp

class SmallBasicBatteryWidgetUpdater() {

    suspend fun update(
        context: Context,
        appWidgetId: Int,
        migrationRecord: MigrationRecord,
        theme: ColorScheme,
        batteryData: BatteryData?,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val isVerticalOrientation =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait uses the minimum width and maximum height, landscape the opposite
        val width = if (isVerticalOrientation) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val height = if (isVerticalOrientation) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        // Missing size options come back as 0, and a zero width makes buildRemoteViews return the
        // layout with nothing filled in.
        val previewSize = PreviewSize(width.toDp(), height.toDp())

        // Building the views runs on Dispatchers.Default, and update suspends until they are
        // ready.
        val views = withContext(Dispatchers.Default) {
            buildRemoteViews(theme, migrationRecord, previewSize, context, batteryData)
        }

        val batteryIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        val packageManager = context.packageManager
        // Null here means no activity on the device handles the power usage summary intent.
        val res = packageManager.resolveActivity(batteryIntent, 0)
        val packageIntent = migrationRecord.appToLaunchPackage?.let {
            WidgetUtils.getLaunchIntent(context, it)
        }
        // A launch intent for the configured package always wins. Without one, the battery summary
        // intent is used when it resolves. Only when neither exists does the app's own
        // packageIntent apply, falling back to batteryIntent if that is null as well.
        val clickIntent: Intent = if (packageIntent == null && res == null) {
            context.packageIntent ?: batteryIntent
        } else {
            packageIntent ?: batteryIntent
        }

        views.setClickIntent(
            context = context,
            intent = clickIntent,
            appWidgetId = appWidgetId,
            viewId = R.id.root_container,
        )
        // Runs after setClickIntent, so the pushed views already carry the click target.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    fun buildRemoteViews(
        theme: ColorScheme,
        migrationRecord: MigrationRecord,
        previewSize: PreviewSize,
        context: Context,
        batteryData: BatteryData?,
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.small_basic_battery_widget)
        // A width of zero or less returns the bare inflated layout, with no colours, icon or text
        // set.
        if (previewSize.width <= 0) {
            return views
        }
        views.setInt(
            R.id.root_background,
            "setColorFilter",
            theme.background.toArgb()
        )
        // When batteryData is null, registering a null receiver for ACTION_BATTERY_CHANGED returns
        // the last sticky broadcast, and the !! throws if there is none.
        val data = batteryData ?: BatteryUtils.getBatteryDataFromIntent(
            context,
            context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )!!
        )
        val isCharging = BatteryStatusHelper.isCharging(data)
        // The same charging check picks both the status label and the icon.
        val stringResId = when {
            isCharging -> R.string.battery_charging
            else -> R.string.battery_discharging
        }
        val iconId = when {
            isCharging -> R.drawable.ic_battery_charging_full_black_24dp
            else -> R.drawable.ic_battery_std_black_24dp
        }
        views.setImageViewResource(
            R.id.imageview_battery,
            iconId
        )
        // The icon is made visible explicitly, whatever its visibility is in the layout.
        views.setViewVisibility(
            R.id.imageview_battery,
            View.VISIBLE
        )
        // The icon tint comes from the battery data through BatteryStatusHelper, not from the
        // theme.
        val color = BatteryStatusHelper.colorFor(data, context)
        views.setInt(R.id.imageview_battery, "setColorFilter", color)
        // The level text colour goes through the setTextColor helper with the migration record,
        // while the status text below takes theme.primary directly.
        setTextColor(R.id.textview_battery_level, theme, migrationRecord, views)
        views.setTextColor(R.id.textview_battery_status, theme.primary.toArgb())
        views.setTextViewText(R.id.textview_battery_level, context.getString(
            R.string.battery_level,
            data.level
        ))
        views.setTextViewText(R.id.textview_battery_status, context.getString(stringResId))
        return views
    }
}
