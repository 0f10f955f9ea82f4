/*
 * Draws a 12-point scalloped analog clock face into a bitmap and pushes it to app widgets through
 * RemoteViews. updateAll walks the bound widget IDs and loads each stored config, then calls
 * update. update turns the widget's size options into pixels, resolves colors and calls
 * buildRemoteViews, which calls renderClockFace and puts the bitmap into the clock ImageView.
 * renderClockFace paints a filled circle and masks it to the star shape, then draws the minute
 * hand, the hour hand and a date label curved along the top. The time and date are read at render
 * time, so each call shows the moment it runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.TextPaint
import android.widget.RemoteViews

import android.graphics.Matrix
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.star
import androidx.graphics.shapes.toPath
import androidx.graphics.shapes.transformed
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt
import com.talvarex.dev.androidtwelvewidgets.R

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.PI
import kotlin.math.atan

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.dateTextColor
import unnamed.dpToPx
import unnamed.hourHandColor
import unnamed.launchTarget
import unnamed.minuteHandColor
import unnamed.resolveColors
import unnamed.setOnClickIntent
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.WidgetUtils

object PetalsClockRenderer {

    /**
     * Returns a new square bitmap. A size below 1 is raised to 1 for the bitmap only, while the
     * radius and hand geometry still use the raw size.
     */
    fun renderClockFace(
        context: Context,
        size: Int,
        rimOrBackgroundColor: Int,
        hourColor: Int,
        minuteColor: Int,
        dateTextColor: Int,
    ): Bitmap {
        // The three paints are created lazily on first use and carry only anti-aliasing and their
        // color.
        val backgroundPaint by lazy {
            Paint().apply {
                isAntiAlias = true
                color = rimOrBackgroundColor
            }
        }
        val hourHandPaint by lazy {
            Paint().apply {
                isAntiAlias = true
                color = hourColor
            }
        }
        val minutePaint by lazy {
            Paint().apply {
                isAntiAlias = true
                color = minuteColor
            }
        }
        val s = size.coerceAtLeast(1)
        val clockFaceBitmap = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888)
        val clockFaceCanvas = Canvas(clockFaceBitmap)
        val radius = size / 2f
        val clockScreenWidth = size.toFloat()
        // Fills the bitmap with a circle in the background color. This circle is the content the
        // mask below keeps.
        clockFaceCanvas.drawCircle(radius, radius, radius, backgroundPaint)
        // Crop to square

        val squareBitmapSize = minOf(clockFaceBitmap.width, clockFaceBitmap.height)
        // The time is captured once here, so both hands use the same instant.
        val time = LocalTime.now(ZoneId.systemDefault())
        // The bitmap is already square, so both insets are 0 and faceBitmapRect covers the whole
        // bitmap. For example, size 200 gives Rect(0, 0, 200, 200).
        val squareInsets = (clockFaceBitmap.height - squareBitmapSize) / 2
        val cx = (clockFaceBitmap.width - squareBitmapSize) / 2
        val faceBitmapRect =
            Rect(cx, squareInsets, cx + squareBitmapSize, squareBitmapSize + squareInsets)
        val frameRect = Rect(0, 0, faceBitmapRect.width(), faceBitmapRect.height())

        // Apply masking to convert the image into a shaped clock face
        val frameBitmap = Bitmap.createBitmap(
            faceBitmapRect.width(),
            faceBitmapRect.height(),
            Bitmap.Config.ARGB_8888
        )
        val frameCanvas = Canvas(frameBitmap)

        val frameMaskPaint = Paint()
        frameMaskPaint.isAntiAlias = true

        // Clears the frame to fully transparent, so everything outside the mask shape stays
        // see-through.
        frameCanvas.drawARGB(0, 0, 0, 0)

        // Draws a shape in the frame; falls back to a rounded rectangle if the shape fails.

        try {
            // Builds a 12-point star with an inner radius of 0.928 of the outer one and rounded
            // corners, which gives a shallow scalloped edge. normalized() fits it into the unit
            // square, so scaling by the frame size maps it onto the bitmap.
            val maskShape = RoundedPolygon.star(12, innerRadius = 0.928f, rounding = CornerRounding(0.1f)).normalized()
            val maskPath = (
                maskShape.transformed(Matrix().apply { setScale(frameRect.width().toFloat(), frameRect.height().toFloat()) })
            ).toPath()
            frameCanvas.drawPath(maskPath, frameMaskPaint)
        } catch (t: Throwable) {
            clockFaceBitmap.logcat(LogPriority.ERROR) {
                "withPolygonalShape failed for shapeId=scallop, bitmap=${clockFaceBitmap.width}x${clockFaceBitmap.height}: ${t.asLog()}"
            }
            // If the star fails, the fallback is a rounded rectangle whose corner radius is 20% of
            // the width, for example 40 px at size 200.
            val corner = frameRect.width() * 0.2f
            frameCanvas.drawRoundRect(
                frameRect.left.toFloat(),
                frameRect.top.toFloat(),
                frameRect.right.toFloat(),
                frameRect.bottom.toFloat(),
                corner,
                corner,
                frameMaskPaint
            )
        }

        // SRC_IN keeps source pixels only where the destination already has alpha, so the circle
        // appears only inside the mask. This must come after the mask is drawn. The hands below
        // use their own paints and are not clipped.
        frameMaskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        frameCanvas.drawBitmap(clockFaceBitmap, faceBitmapRect, frameRect, frameMaskPaint)

        // Draw the hands

        val seconds = time.second * 1f
        // Fractional minutes and hours make the hands sweep smoothly. At 3:30:00, minutes is 30
        // and hours is 3.5.
        val secondsOnly = seconds / 60f
        val minutes = time.minute * 1f + secondsOnly
        val hours = time.hour + (minutes / 60f)
        val hoursPaint = hourHandPaint
        val minutesPaint = minutePaint
        val rx = size / 2
        val ry = size / 2
        val hourWidth = clockScreenWidth * .075f
        val minuteWidth = clockScreenWidth * .08f

        // save and restore around each hand let each rotation start from an upright canvas.
        frameCanvas.save()
        run {
            // 30 minutes gives 180°. The rectangle is drawn pointing up, toward y = 0, and is then
            // rotated about the center.
            val rotInDegrees = minutes / 60f * 360f
            frameCanvas.rotate(rotInDegrees, rx.toFloat(), ry.toFloat())
            val minuteCorner = minuteWidth / 2
            // The minute hand runs from 15% of the width to just past the center, overshooting by
            // half the hour-hand width. At size 200 it spans y 30 to 107.5 and is 16 px wide.
            val length = (clockScreenWidth * .5f) + (hourWidth / 2)
            val pivot = size / 2f
            frameCanvas.drawRoundRect(
                pivot - minuteCorner,
                clockScreenWidth * .15f,
                pivot + minuteCorner,
                length,
                minuteWidth,
                minuteWidth,
                minutesPaint
            )
        }
        frameCanvas.restore()
        frameCanvas.save()
        run {
            // hours can reach 24, giving up to 720°, which lands on the same angle as the 12-hour
            // value. For example, 3.5 gives 105°.
            val rotInDegrees = hours / 12f * 360f
            frameCanvas.rotate(rotInDegrees, rx.toFloat(), ry.toFloat())
            val hourCorner = hourWidth / 2
            // The hour hand starts lower, at 27.5% of the width. At size 200 it spans y 55 to 108
            // and is 15 px wide.
            val length = (clockScreenWidth * .5f) + (minuteWidth / 2)
            val pivot = size / 2f
            frameCanvas.drawRoundRect(
                pivot - hourCorner,
                clockScreenWidth * .275f,
                pivot + hourCorner,
                length,
                hourWidth,
                hourWidth,
                hoursPaint
            )
        }
        frameCanvas.restore()

        // Produces text such as "Mon 05" in the default locale. The text size is 10% of the width.
        val pattern = DateTimeFormatter.ofPattern("EEE dd")
        val dateTextContent = LocalDate.now().format(pattern)
        val radius1 = radius
        val clockFace = frameCanvas
        val textSize = clockScreenWidth * .1f
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            isDither = true
            this.textSize = textSize
            this.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            color = dateTextColor
        }
        val textWidth = textPaint.measureText(dateTextContent).roundToInt()
        val textRect = Rect()
        textPaint.getTextBounds(dateTextContent, 0, dateTextContent.length, textRect)
        val w = textWidth
        val h = textRect.height()
        // The text follows a circle at 85% of the radius, pulled inward by the text height so the
        // glyphs stay inside the edge.
        val arcRadius = radius1 * 0.85f - h
        val arcLength = w / 2f
        // atan(half text width / arc radius) approximates half the angle the text spans. For
        // example, 60 px of text on a 70 px arc gives about 23°.
        val alpha = atan((arcLength / arcRadius).toDouble())
        val degrees = (alpha * 180 / PI).toFloat()
        val degreesOffset = -90f
        // drawTextOnPath starts at the circle's rightmost point and runs clockwise. Rotating by
        // -90° moves the start to 12 o'clock, and the extra -degrees shifts it back so the text is
        // centered on top. The rotation is never restored because nothing is drawn after the text.
        clockFace.rotate(-degrees + degreesOffset, radius1, radius1)
        val arcPath = Path()
        val arcPathPadding = 0f
        arcPath.addCircle(
            radius1,
            radius1,
            arcRadius,
            Path.Direction.CW
        )
        clockFace.drawTextOnPath(
            dateTextContent,
            arcPath,
            0f,
            arcPathPadding,
            textPaint
        )
        // Only the masked frame bitmap is returned; clockFaceBitmap serves just as the source for
        // the mask step.
        return frameBitmap
    }

    /**
     * Inflates the circular analog clock layout. When the preview's smaller side is zero or
     * negative, it returns the layout without a bitmap.
     */
    fun buildRemoteViews(
        context: Context,
        previewSize: PreviewSize,
        model: MigrationRecord,
        colorPalette: ColorScheme
    ): RemoteViews {
        val views = RemoteViews(context.packageName, LayoutResources.circle_analog_clock_widget)
        val clockscreenWidth = previewSize.minDimension()
        if (clockscreenWidth <= 0) {
            return views
        }
        val resolvedClockFaceColors = colorPalette
        val fillColor = resolvedClockFaceColors.background
        // The model picks the hand and date colors from the palette, while the fill comes straight
        // from the palette's background.
        val hourPaintColor = model.hourHandColor(resolvedClockFaceColors)
        val minutePaintColor = model.minuteHandColor(resolvedClockFaceColors)
        val textColor = model.dateTextColor(resolvedClockFaceColors)

        // The smaller preview dimension is used, so the face stays square and fits both sides.
        val facebitmap = renderClockFace(
            context = context,
            size = clockscreenWidth,
            rimOrBackgroundColor = fillColor.toArgb(),
            hourColor = hourPaintColor.toArgb(),
            minuteColor = minutePaintColor.toArgb(),
            dateTextColor = textColor.toArgb(),
        )

        views.setImageViewBitmap(
            ResourceIds.imageview_clock_face,
            facebitmap
        )

        return views
    }

    /**
     * Refreshes each bound PetalsAnalogClockWidget in turn. IDs that have no stored config are
     * skipped.
     */
    suspend fun updateAll(context: Context, widgetConfigRepository: WidgetConfigRepository) {
        coroutineScope {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, PetalsAnalogClockWidget::class.java)
            )
            appWidgetIds.forEach { appWidgetId ->
                widgetConfigRepository.getConfig(appWidgetId)?.let { update(context, appWidgetId, it) }
            }
        }
    }

    suspend fun update(context: Context, appWidgetId: Int, model: MigrationRecord)
    {
        val mgr: AppWidgetManager = AppWidgetManager.getInstance(context)
        // Which size options are read depends on orientation. Portrait pairs the minimum width
        // with the maximum height, and landscape pairs the maximum width with the minimum height.
        // A missing option yields 0, which makes buildRemoteViews skip the bitmap.
        val orientation = context.resources.configuration.orientation
        val isPortait = orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth: Int
        val minHeight: Int
        if (isPortait)
        {
            minWidth = mgr.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            minHeight = mgr.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            minWidth = mgr.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            minHeight = mgr.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
    // The option values are in dp and are converted to pixels, so the bitmap matches the widget's
    // real size.
    val size = PreviewSize(
        width = dpToPx(minWidth),
        height = dpToPx(minHeight)
    )
    val colors = model.resolveColors(context)
    val views = buildRemoteViews(
        context = context,
        previewSize = size,
        model = model,
        colorPalette = colors
    )
    // Tapping the clock image fires the launch intent for the model's target.
    views.setOnClickIntent(
        intent = WidgetUtils.getLaunchIntent(context, model.launchTarget(context)),
        context = context,
        appWidgetId = appWidgetId,
        viewId = ResourceIds.imageview_clock_face
    )

    // Pushes the new views, replacing whatever this widget showed before.
    mgr.updateAppWidget(appWidgetId, views)
}
}
