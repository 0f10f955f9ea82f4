/*
 * Renders an analog clock face into a bitmap and pushes it to the home-screen widget through
 * RemoteViews. update reads the widget's current size from its options and resolves colours from
 * the stored record. It then builds the views with buildRemoteViews, which hands the drawing to
 * createClockFace, attaches a click intent and gives the result to AppWidgetManager. updateAll
 * runs update for every placed instance in parallel child coroutines. The face shows the time at
 * the moment of drawing, so it stays still until update runs again.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository

import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.contrastingColor
import unnamed.dateTextColor
import unnamed.hourHandColor
import unnamed.minuteHandColor
import unnamed.resolveColors
import unnamed.dpToPx
import unnamed.getLaunchIntent
import unnamed.setOnClickIntent

object CircleAnalogClockUpdater {
    /**
     * Each call rebuilds the whole view tree and caches nothing, so the hands show whatever
     * LocalTime returns during this call.
     */
    suspend fun update(
        context: Context,
        appWidgetId: Int,
        config: MigrationRecord,
    ) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val orientation = context.resources.configuration.orientation
        // Portrait uses the minimum width and maximum height, landscape the opposite
        val widgetWidth = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT ->
                widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            else ->
                widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val widgetHeight = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT ->
                widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            else ->
                widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        // Both values are dp from the options bundle and fall back to 0 when the key is missing; a
        // 0 height later makes buildRemoteViews leave out the face bitmap.
        val widgetSize = PreviewSize(widgetWidth.dpToPx(), widgetHeight.dpToPx())
        val colorScheme = config.resolveColors(context)
        val remoteViews = buildRemoteViews(context, widgetSize, config, colorScheme)

        val launchPackage = config.appToLaunchPackage
        // When no package is stored, a tap falls back to the system alarms screen instead of a
        // chosen app.
        val launchIntent = if (launchPackage != null) {
            context.getLaunchIntent(launchPackage)
        } else {
            Intent(android.provider.AlarmClock.ACTION_SHOW_ALARMS).apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        remoteViews.setOnClickIntent(context, launchIntent, appWidgetId, R.id.imageview_clock_face)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    fun buildRemoteViews(context: Context, size: PreviewSize, config: MigrationRecord, colorScheme: ColorScheme): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.circle_analog_clock_widget)
        // A non-positive height would give no usable face, so the bare layout is returned without
        // an image.
        if (size.height <= 0) return remoteViews
        val backgroundColor = colorScheme.background.toArgb()
        val hourHandColor = config.hourHandColor(colorScheme).toArgb()
        val minuteHandColor = config.minuteHandColor(colorScheme).toArgb()
        val dateTextColor = config.dateTextColor(colorScheme).toArgb()
        // Only the height is passed, so the face is a square sized by the widget height in pixels,
        // and the width has no effect on the drawing.
        val bitmap = createClockFace(
            context = context,
            size = size.height,
            backgroundColor = backgroundColor,
            hourHandColor = hourHandColor,
            minuteHandColor = minuteHandColor,
            dateTextColor = dateTextColor
        )
        remoteViews.setImageViewBitmap(R.id.imageview_clock_face, bitmap)
        return remoteViews
    }

    suspend fun updateAll(context: Context, repository: WidgetConfigRepository) {
        // coroutineScope suspends until every launched per-widget update has finished, and a
        // failure in one child cancels the others.
        coroutineScope {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, CircleAnalogClockWidget::class.java))
            appWidgetIds.forEach { appWidgetId ->
                launch { repository.getConfig(appWidgetId)?.let { update(context, appWidgetId, it) } }
            }
        }
    }

    fun createClockFace(
        context: Context,
        size: Int,
        backgroundColor: Int,
        hourHandColor: Int,
        minuteHandColor: Int,
        dateTextColor: Int,
    ): Bitmap {
        val backgroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor } }
        val hourHandPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = hourHandColor } }
        val minuteHandPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = minuteHandColor } }
        val dateTextPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dateTextColor } }
        // Bitmap creation needs a positive size, so it is clamped to at least 1, while the drawing
        // below still uses the raw size.
        val bSize = if (size < 1) 1 else size
        val clockBitmap = createBitmap(bSize, bSize)
        val canvas = Canvas(clockBitmap)

        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, backgroundPaint)

        val now = LocalTime.now(ZoneId.systemDefault())
        val minutes = now.second / 60f + now.minute
        val hours = now.hour.toFloat()

        // Fractions of a full turn
        val minuteHandAngle = minutes / 60
        // Example at 15:30:30: minutes is 30.5, minuteHandAngle is about 0.508 (183°),
        // hourHandAngle is (0.508 + 15) / 12 ≈ 1.292, or 465°, which lands where 105° does, so
        // 24-hour values need no modulo.
        val hourHandAngle = (minuteHandAngle + hours) / 12

        val hourHandRotation = hourHandAngle * 360f
        val minuteHandRotation = minuteHandAngle * 360f

        val hourHandWidth = size * .05f
        val minuteHandWidth = .0175f * size
        // Rotation pivot uses the integer half of the size
        val pivot = (size / 2).toFloat()

        canvas.save()
        canvas.rotate(hourHandRotation, pivot, pivot)
        // Each hand is drawn pointing at 12 o'clock and then turned by the rotation set just
        // before it, while save and restore keep that rotation from reaching later drawing; for
        // size 200 the hour hand spans x 95..105 and y 55..105.
        canvas.drawRoundRect(
            radius - (hourHandWidth / 2f),
            size * .275f,
            radius + (hourHandWidth / 2f),
            radius + (hourHandWidth / 2f),
            hourHandWidth, hourHandWidth,
            hourHandPaint
        )
        canvas.restore()

        canvas.save()
        canvas.rotate(minuteHandRotation, pivot, pivot)
        // The minute hand is narrower and longer and ends exactly at the centre; for size 200 it
        // spans x 98.25..101.75 and y 30..100.
        canvas.drawRoundRect(
            radius - (minuteHandWidth / 2f),
            size * .15f,
            radius + (minuteHandWidth / 2f),
            radius,
            minuteHandWidth, minuteHandWidth,
            minuteHandPaint
        )
        canvas.restore()
        // A dot in the minute-hand colour, with a radius equal to the minute-hand width, covers
        // the point where both hands meet.
        canvas.drawCircle(radius, radius, minuteHandWidth, minuteHandPaint)

        val textSizePx = size * .075f

        // Draw date
        val day = LocalDate.now().dayOfMonth
        val dateText = day.toString()
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            isDither = true
            textSize = textSizePx
            typeface = ResourcesCompat.getFont(context, R.font.roboto)
            color = dateTextPaint.color
        }
        val textWidth = textPaint.measureText(dateText)
        val padding = 6.dpToPx()
        val textHeight = textPaint.descent() - textPaint.ascent() + padding

        // The box is a little over twice the text width plus padding, with its right edge at 95%
        // of the size and its middle on the centre line, so it sits at the 3 o'clock position.
        val boxWidth = padding + textWidth * 2.125f
        val boxHeight = textHeight
        val boxRadius = boxHeight * .25f

        // The minute-hand paint is reused for the date box and recoloured from the text colour
        // through contrastingColor; this has to come after the centre dot, which still needs the
        // hand colour.
        minuteHandPaint.color = textPaint.color.contrastingColor()
        canvas.drawRoundRect(
            size * .95f - boxWidth,
            radius - boxHeight / 2f,
            size * .95f,
            radius + boxHeight / 2f,
            boxRadius, boxRadius,
            minuteHandPaint
        )

        // x centres the text horizontally inside the box, and the baseline sits below the centre
        // line by half the difference between the box height and the text size.
        canvas.drawText(
            dateText,
            size * .95f - (boxWidth / 2f) - (textWidth / 2f),
            radius + (textHeight - textSizePx * 1f) / 2f,
            textPaint
        )

        return clockBitmap
    }
}
