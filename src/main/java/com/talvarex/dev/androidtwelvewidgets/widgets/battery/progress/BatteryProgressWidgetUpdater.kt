/*
 * Draws the battery progress widget into RemoteViews and pushes it to AppWidgetManager. update
 * works out the widget's size from its options and the screen orientation, builds the views
 * through buildRemoteViews, attaches a click target and calls updateAppWidget. The configuration
 * preview calls buildRemoteViews directly with its own size and battery data. buildRemoteViews
 * tints the background and track and renders the filled part of the bar as a rounded-path bitmap
 * sized to the widget. It then fills in the icon tint, the level text and the charging text, all
 * only when the given size has a positive area.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import unnamed.dpToPx
import unnamed.applyTextColor
import unnamed.iconColor
import unnamed.setOnClickIntent
import unnamed.ChargingState
import unnamed.BatteryUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetUtils

object BatteryProgressWidgetUpdater {
    suspend fun update(
        context: Context,
        appWidgetId: Int,
        widgetRepository: MigrationRecord?,
        theme: ColorScheme,
        battery: BatteryData?,
    ) {
        // A missing stored record leaves the widget untouched: nothing is built or pushed.
        if (widgetRepository == null) {
            return
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Portrait uses the minimum width and maximum height, landscape the reverse
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Options that are missing from the bundle read as 0 dp. The chosen dp values are
        // converted through dpToPx before they become the PreviewSize.
        val width = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val height = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val remoteViews = buildRemoteViews(
            theme,
            widgetRepository,
            PreviewSize(dpToPx(width), dpToPx(height)),
            context,
            battery,
        )

        val systemBatteryIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        val resolveActivity = context.packageManager.resolveActivity(systemBatteryIntent, 0)
        val batteryIntent = widgetRepository.appToLaunchPackage
            ?.let { WidgetUtils.getLaunchIntent(context, it) }

        // Click target priority is as follows. The launch intent of the app picked in the config
        // comes first. The system battery usage screen is next, but only if some activity resolves
        // it. Otherwise the intent from WidgetIntents.getPackageIntent is used. For example, with
        // no app chosen and no battery-usage activity on the device, the package intent is used.
        val target = when {
            batteryIntent == null && resolveActivity == null -> WidgetIntents.getPackageIntent(context)
            batteryIntent == null -> systemBatteryIntent
            else -> batteryIntent
        }

        // This handler is set on root_container after the views are built. buildRemoteViews may
        // already have bound a separate pending intent on root_background, and both stay in the
        // pushed views.
        remoteViews.setOnClickIntent(context, target, appWidgetId, R.id.root_container)
        AppWidgetManager.getInstance(context)
            .updateAppWidget(appWidgetId, remoteViews)
    }

    fun buildRemoteViews(theme: ColorScheme, widgetRepository: MigrationRecord, size: PreviewSize, context: Context, battery: BatteryData?): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.battery_progress_widget,
        )

        // Everything that depends on the widget's pixel size is guarded by this check. A zero-area
        // size returns the layout with no tints, bitmap or texts applied.
        if (size.area() > 0) {
            val widgetBackground = theme.background
            // The track colour moves the background 10% toward white on dark backgrounds
            // (luminance under 0.5) or 10% toward black on light ones. It then gets alpha 0.7 ×
            // 255 = 178.5, truncated to 178.
            val accentColor =
                if (ColorUtils.calculateLuminance(widgetBackground.toArgb()) < 0.5) {
                    ColorUtils.blendARGB(
                        widgetBackground.toArgb(), android.graphics.Color.WHITE,
                        0.1f,
                    )
                } else {
                    ColorUtils.blendARGB(
                        widgetBackground.toArgb(), android.graphics.Color.BLACK,
                        0.1f,
                    )
                }.let { ColorUtils.setAlphaComponent(it, (0.7f * 255).toInt()) }

            remoteViews.setInt(R.id.root_background, "setColorFilter", widgetBackground.toArgb())
            remoteViews.setInt(R.id.imageview_battery_full, "setColorFilter", accentColor)

            // The passed battery data is used when present. Otherwise the code reads the sticky
            // ACTION_BATTERY_CHANGED intent, and the !! makes this throw when that intent is null.
            val batteryStatus = battery ?: BatteryUtils.getBatteryDataFromIntent(
                context,
                context.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                )!!,
            )

            val view = if (ChargingState.isCharging(batteryStatus)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            remoteViews.setViewVisibility(
                R.id.imageview_charging,
                view,
            )

            // Width and height are clamped to at least 1 px, because Bitmap.createBitmap throws
            // for a zero width or height.
            val width = maxOf(size.width, 1)
            val height = maxOf(size.height, 1)
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888,
            )

            val canvas = Canvas(bitmap)
            // The fill width is the level's share of the bitmap width. For example, level 45 on a
            // 400 px bitmap gives a 180 px fill.
            val value = (batteryStatus.level / 100f) * width
            val rectF = RectF(
                0f,
                0f,
                value,
                height.toFloat(),
            )
            val paint = Paint().apply {
                color = ColorUtils.blendARGB(widgetBackground.toArgb(), android.graphics.Color.BLACK, 0.1f)
                isAntiAlias = true
            }

            val dp = dpToPx(20)
            // Round the right corners only once the bar reaches the last 20dp of the width
            val endRadius = if (value <= width && width.toFloat() - dp <= value) {
                dpToPx(20).toFloat()
            } else {
                0f
            }

            val topStartRadius = dpToPx(20).toFloat()
            val bottomStartRadius = dpToPx(20).toFloat()
            // The start corners are always rounded, and these comparisons only keep each radius at
            // zero or above.
            val radiusTopStart = if (topStartRadius < 0f) 0f else topStartRadius
            val radiusTopEnd = if (endRadius < 0f) 0f else endRadius
            val radiusBottomEnd = if (endRadius < 0f) 0f else endRadius
            val radiusBottomStart = if (bottomStartRadius < 0f) 0f else bottomStartRadius

            val path = Path()
            val left = rectF.left
            val top = rectF.top
            val right = rectF.right
            val bottom = rectF.bottom

            // The path is traced clockwise, starting just right of the top-left corner. Each arcTo
            // sweeps 90 degrees inside a box twice the radius. A zero end radius collapses its
            // arcs to a point, so that corner stays square.
            path.apply {
                moveTo(left + radiusTopStart, top)

                // Top edge with top-right corner
                lineTo(right - radiusTopEnd, top)
                arcTo(
                    RectF(right - radiusTopEnd * 2, top, right, top + radiusTopEnd * 2),
                    -90f,
                    90f,
                )

                // Right edge with bottom-right corner
                lineTo(right, bottom - radiusBottomEnd)
                arcTo(
                    RectF(
                        right - radiusBottomEnd * 2,
                        bottom - radiusBottomEnd * 2,
                        right,
                        bottom,
                    ),
                    0f,
                    90f,
                )

                // Bottom edge with bottom-left corner
                lineTo(left + radiusBottomStart, bottom)
                arcTo(
                    RectF(
                        left,
                        bottom - radiusBottomStart * 2,
                        left + radiusBottomStart * 2,
                        bottom,
                    ),
                    90f,
                    90f,
                )

                // Left edge with top-left corner
                lineTo(left, top + radiusTopStart)
                arcTo(
                    RectF(left, top, left + radiusTopStart * 2, top + radiusTopStart * 2),
                    180f,
                    90f,
                )

                close()
            }

            // The fill paint is the background blended 10% toward black with no alpha change. This
            // differs from the track, which gets the extra alpha step.
            canvas.drawPath(path, paint)

            remoteViews.setImageViewBitmap(R.id.imageview_battery_progress, bitmap)
            // The icon tint and both text colours come from the stored record combined with the
            // theme, through iconColor and applyTextColor.
            remoteViews.setInt(
                R.id.imageview_device,
                "setColorFilter",
                widgetRepository.iconColor(theme).toArgb(),
            )
            applyTextColor(
                R.id.textview_battery_level,
                theme,
                widgetRepository,
                remoteViews,
            )
            applyTextColor(
                R.id.textview_battery_status,
                theme,
                widgetRepository,
                remoteViews,
            )
            remoteViews.setTextViewText(
                R.id.textview_battery_level,
                "${batteryStatus.level}%",
            )
            // The status text uses the same isCharging test as the charging icon's visibility, so
            // the icon shows exactly when the status text reads charging.
            remoteViews.setTextViewText(
                R.id.textview_battery_status,
                context.getString(if (ChargingState.isCharging(batteryStatus)) R.string.battery_charging else R.string.battery_discharging),
            )

            val systemBatteryIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
            val resolveActivity = context.packageManager.resolveActivity(systemBatteryIntent, 0)

            // This intent is bound only when some activity handles ACTION_POWER_USAGE_SUMMARY. The
            // fixed request code is part of the PendingIntent's identity, so repeated builds reuse
            // the same one.
            if (resolveActivity != null) {
                val systemBatteryIntentPending = PendingIntent.getActivity(
                    context,
                    679,
                    systemBatteryIntent,
                    WidgetIntents.PENDING_INTENT_FLAGS
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.root_background,
                    systemBatteryIntentPending,
                )
            }
        }
        return remoteViews
    }
}
