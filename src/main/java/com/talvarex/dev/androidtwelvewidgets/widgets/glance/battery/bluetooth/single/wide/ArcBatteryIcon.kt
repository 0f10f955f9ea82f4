/*
 * Builds circular battery gauges for Glance widgets. arcBitmap paints a fixed-size bitmap with a
 * full track ring and, over it, a round-capped arc for the level. ArcBatteryIcon stacks that
 * bitmap under the tinted device icon, so the ring reaches the widget as an image.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo

/**
 * A device's battery level as an arc around its icon: the track in [backgroundColor], the level's
 * share of the circle (from 12 o'clock, clockwise) in [surface] at [alpha], the icon in [textColor].
 */
@Composable
fun ArcBatteryIcon(
    backgroundColor: Color,
    batteryProgress: Float,
    alpha: Float,
    surface: Color,
    info: BatteryDeviceInfo,
    textColor: Int,
) {
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The level colour's alpha is multiplied, not replaced: a surface alpha of 0.8 with an
        // alpha of 0.5 draws at 0.4.
        Image(
            provider = ImageProvider(arcBitmap(backgroundColor, surface.copy(alpha = surface.alpha * alpha), batteryProgress)),
            contentDescription = "${info.name} ${info.level}%",
            modifier = GlanceModifier.fillMaxSize(),
        )
        // textColor is an ARGB Int, wrapped in Color so it can tint through a ColorProvider.
        Image(
            provider = ImageProvider(info.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorProvider(Color(textColor))),
            modifier = GlanceModifier.size(24.dp),
        )
    }
}

/**
 * The bitmap's pixel side is fixed. The Image scales it to its box, so the stroke scales with it.
 */
private const val ARC_SIZE_PX = 168

/** The track circle and the level's arc ([progress] of a full turn), [strokeFraction] of the side wide. */
internal fun arcBitmap(track: Color, level: Color, progress: Float, strokeFraction: Float = 0.1f): Bitmap {
    val bitmap = Bitmap.createBitmap(ARC_SIZE_PX, ARC_SIZE_PX, Bitmap.Config.ARGB_8888)
    // The stroke is a share of the side: the default 0.1 gives 16.8 px.
    val stroke = ARC_SIZE_PX * strokeFraction
    // The oval is inset by half the stroke so the stroke, which is centred on the oval's edge,
    // stays inside the bitmap. At 16.8 px the oval runs from 8.4 to 159.6.
    val bounds = RectF(stroke / 2, stroke / 2, ARC_SIZE_PX - stroke / 2, ARC_SIZE_PX - stroke / 2)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    val canvas = Canvas(bitmap)
    // The full 360° track is drawn first so the level arc paints over it. The same Paint is reused
    // with only its colour switched.
    canvas.drawArc(bounds, 0f, 360f, false, paint.apply { color = track.toArgb() })
    // A start of -90° is 12 o'clock, since 0° is 3 o'clock and angles grow clockwise. A progress
    // of 0.75 sweeps 270° and ends at 9 o'clock. Zero or negative progress draws only the track.
    if (progress > 0f) canvas.drawArc(bounds, -90f, 360f * progress, false, paint.apply { color = level.toArgb() })
    return bitmap
}
