/*
 * Draws a square battery widget into RemoteViews: a ring whose sweep follows the battery level, an
 * icon for the battery state and a percentage label. The resize and update callbacks load each
 * widget's stored config and resolve its colors. They then call update, which reads the widget's
 * size from its options, builds the views with buildViews on a background dispatcher, attaches a
 * click intent and pushes the result to AppWidgetManager. buildViews uses battery data when it is
 * given; with null it reads the last battery broadcast itself. The configure activity also calls
 * buildViews to draw its preview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils.getWidgetIds as getAppWidgetIds
import unnamed.AppWidgetEntryPoints
import unnamed.resolveColors
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageIntent
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dp
import unnamed.BatteryUtils.getBatteryDataFromIntent
import unnamed.WidgetUtils.getLaunchIntent
import unnamed.iconTint
import unnamed.isCharging
import unnamed.setOnClickIntent
import unnamed.setStringResourceFont

/**
 * Placed instances are redrawn on every onUpdate, and each resized instance is redrawn on its own.
 */
class IosSquareBatteryWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Redraws only the resized widget. The config read and the rebuild run on the IO
        // dispatcher, and a widget with no stored config is left unchanged.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) return
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        MainScope().launch(Dispatchers.IO) {
            val widgetConfig = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull()
                ?: return@launch
            val theme = widgetConfig.resolveColors(context)
            // Null cached data makes buildViews read the current battery state.
            update(context, appWidgetId, widgetConfig, theme, null)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The callback launches updateAll, which redraws every instance of this widget and not
        // only the ids passed in.
        val entryPoint =
            AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        appWidgetIds.forEach { _ ->
            MainScope().launch {
                updateAll(context, entryPoint.widgetConfigRepository())
            }
        }
    }

    companion object {

        /**
         * Returns the views with nothing set when the width is not positive, so callers need a
         * measured size.
         */
        fun buildViews(
            colorScheme: ColorScheme,
            themedAppWidget: MigrationRecord,
            size: PreviewSize,
            context: Context,
            cachedData: BatteryData?
        ): RemoteViews {
            return RemoteViews(context.packageName, R.layout.ios_square_battery_widget).apply {
                val paddingSize = 14.dp
                val imageViewCharging = 40.dp
                val width = size.width

                if (width <= 0) return this
                // Text size is the width left over after both paddings and the icon, divided by
                // 2.125, then turned from px into sp with the system scaledDensity, because
                // setTextSize with a float takes sp. For example, if the paddings and icon come to
                // 28 and 40 px and the width is 200 px, (200 - 56 - 40) / 2.125 ≈ 48.9, which is
                // then divided by scaledDensity.
                val pad = ((width - (paddingSize * 2) - imageViewCharging) / 2.125F / Resources.getSystem().displayMetrics.scaledDensity)
                setFloat(R.id.textview_battery_level, "setTextSize", pad)

                setInt(R.id.root_background, "setColorFilter", colorScheme.background.toArgb())

                val batteryData = cachedData ?: run {
                    // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
                    // without registering anything.
                    val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    getBatteryDataFromIntent(context, batteryStatus!!)
                }

                // Charging is checked first, so a charging battery at 5% shows the charging icon.
                // A level of 10 or less while not charging shows the low icon.
                val imageViewIcon = when {
                    batteryData.isCharging -> R.drawable.ic_battery_charging
                    batteryData.level <= 10 -> R.drawable.ic_charge_low
                    else -> R.drawable.ic_mobile_2
                }

                val color = batteryData.iconTint(context)

                val progress = batteryData.level

                // The same paint draws both arcs: the track in the primary color first, then the
                // progress arc after the paint's color is changed to the tint.
                val progressTrackColor = colorScheme.primary.toArgb()
                val size = 48.dp
                val strokeWidth = 4.dp.toFloat()
                val widthHeight =  size.toFloat()

                val paint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
                    setStrokeWidth(strokeWidth)
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    this.color = progressTrackColor
                    strokeJoin = Paint.Join.ROUND
                    pathEffect = CornerPathEffect(10f)
                }


                // Inset by half the stroke so the arc is not clipped at the bitmap edges
                val offset = strokeWidth / 2
                // With a 48 px bitmap and a 4 px stroke, the bounds run from 2 to 46, so the whole
                // stroke fits.
                val arcDimen = widthHeight - offset
                val arcBounds = RectF(offset, offset, arcDimen, arcDimen)

                // Bitmap.createBitmap throws on zero dimensions, so each side is at least 1.
                val bitmap = Bitmap.createBitmap(
                    size.coerceAtLeast(1),
                    size.coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )


                val canvas = android.graphics.Canvas(bitmap)


                // Draw the track (background arc)
                canvas.drawArc(
                    arcBounds,
                    270f,
                    360f,
                    false,
                    paint
                )

                // Angles start at 270°, which is 12 o'clock, and run clockwise. The product is an
                // Int before the float division, so level 75 gives 75 * 360 / 100f = 270°.
                val sweep = progress * 360 / 100f

                // Caps the sweep at a full circle for any level above 100.
                val progressSweep =  if (sweep > 360f) 360f else sweep

                // Draw the progress (foreground arc)
                canvas.drawArc(
                    arcBounds,
                    270f,
                    progressSweep,
                    false,
                    paint.apply { this.color = color }
                )

                setImageViewResource(R.id.imageview_charging_icon, imageViewIcon)
                setImageViewBitmap(R.id.imageview_battery_circle, bitmap)

                // Uses the same tint as the progress arc, so the icon and the ring match.
                setInt(R.id.imageview_charging_icon, "setColorFilter", batteryData.iconTint(context))

                setStringResourceFont(R.id.textview_battery_level, colorScheme, themedAppWidget)

                setTextViewText(
                    R.id.textview_battery_level,
                    context.getString(R.string.battery_level_percentage, batteryData.level)
                )
            }
        }

        /**
         * The size comes from the widget options: min width with max height in portrait, max width
         * with min height in landscape. A missing option reads as 0, and buildViews then returns
         * bare views.
         */
        suspend fun update(
            context: Context,
            appWidgetId: Int,
            themedAppWidget: MigrationRecord,
            colorScheme: ColorScheme,
            cachedData: BatteryData?
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val isPortrait =
                context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

            val width = if (isPortrait)
                appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            else
                appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)

            val height = if (isPortrait)
                appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            else
                appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)

            // The widget options hold sizes in dp; buildViews works in pixels.
            val desiredWidth = width.dp
            val desiredHeight = height.dp

            val size = PreviewSize(desiredWidth, desiredHeight)

            // The bitmap drawing in buildViews runs on the Default dispatcher, off the caller's
            // thread.
            val widgetView = withContext(Dispatchers.Default) {
                buildViews(colorScheme, themedAppWidget, size, context, cachedData)
            }

            val batteryIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)

            val settingsActivity = context.packageManager.resolveActivity(batteryIntent, 0)

            val batteryAppPackageName = themedAppWidget.appToLaunchPackage

            val appPackageLaunchIntent =
                if (batteryAppPackageName != null) getLaunchIntent(context, batteryAppPackageName) else null

            // Prefer the configured app, then the battery usage screen, then the fallback intent
            val intent = appPackageLaunchIntent
                ?: if (settingsActivity == null) getPackageIntent(context) else appPackageLaunchIntent
                ?: batteryIntent

            widgetView.setOnClickIntent(context, intent, appWidgetId, R.id.root_container)

            appWidgetManager.updateAppWidget(appWidgetId, widgetView)
        }

        // Refreshes every placed instance of this widget that has a stored configuration
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) {
            // coroutineScope returns only after every per-widget child has finished. The children
            // run concurrently, and ids without a stored config are skipped.
            coroutineScope {
                for (appWidgetId in getAppWidgetIds(context, IosSquareBatteryWidget::class.java)) {
                    launch {
                        val widgetConfig = repository.getWidgetConfig(appWidgetId).firstOrNull()
                            ?: return@launch
                        update(context, appWidgetId, widgetConfig, widgetConfig.resolveColors(context), null)
                    }
                }
            }
        }

    }
}
