package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.widgetfoundry.data.configuration.FoundryColors
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime

/** The foundry surfaces' colours: light by day, dark by night. */
object ConfigSection {
    val backgroundColor: ColorProvider = ColorProvider(day = Color(0xFFE9EEF6), night = Color(0xFF1E2228))
}

/** The round surface of the clocks: corners as large as the widget allows. */
object ContainerShape {
    val cornerRadius: Dp = 512.dp
}

/** Content sits in the middle of the surface. */
object ContainerStyle {
    val contentAlignment: Alignment = Alignment.Center
}

object FoundryLayout {
    /** A full-size surface in [background], clipped to [shape], padded by [padding] dp, around [content]. */
    @Composable
    fun Container(
        background: ColorProvider,
        shape: ContainerShape,
        style: ContainerStyle,
        padding: Float,
        modifier: GlanceModifier,
        content: @Composable () -> Unit,
    ) {
        Box(
            modifier = modifier.fillMaxSize().background(background).cornerRadius(shape.cornerRadius).padding(padding.dp),
            contentAlignment = style.contentAlignment,
        ) {
            content()
        }
    }
}

/**
 * A Pixel-style analog face for [hour]:[minute], drawn onto a bitmap: twelve dots, a short wide
 * hour hand and a long minute hand, light on dark when [settings] are dark, in the record's picked
 * colours where set (hands onSurface, minute hand primary). Its description is the time as HH:mm.
 */
@Composable
fun AnalogClockFace(
    context: Context,
    hour: Int,
    minute: Int,
    settings: WidgetSettings,
    entry: RecordEntry,
    widget: SharedWidgetRuntime,
) {
    val size = (160 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val center = size / 2f
    // Colours picked on the configure screen win over the face's defaults.
    val picked = entry.pickedColors(settings)
    val ink = picked.onSurface ?: if (settings.isDark) 0xFFE3E2E6.toInt() else 0xFF1B1B1F.toInt()
    val accent = picked.primary ?: if (settings.isDark) 0xFFA8C7FA.toInt() else 0xFF0B57D0.toInt()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ink }
    for (mark in 0 until 12) {
        val angle = Math.toRadians(mark * 30.0)
        canvas.drawCircle(
            center + (center * 0.85f * Math.sin(angle)).toFloat(),
            center - (center * 0.85f * Math.cos(angle)).toFloat(),
            size * 0.015f,
            paint,
        )
    }
    paint.strokeCap = Paint.Cap.ROUND
    fun hand(degrees: Double, length: Float, width: Float, color: Int) {
        val angle = Math.toRadians(degrees)
        paint.color = color
        paint.strokeWidth = width
        canvas.drawLine(
            center,
            center,
            center + (length * Math.sin(angle)).toFloat(),
            center - (length * Math.cos(angle)).toFloat(),
            paint,
        )
    }
    hand((hour % 12) * 30.0 + minute * 0.5, center * 0.5f, size * 0.06f, ink)
    hand(minute * 6.0, center * 0.75f, size * 0.035f, accent)
    paint.color = accent
    canvas.drawCircle(center, center, size * 0.04f, paint)
    Image(
        provider = ImageProvider(bitmap),
        contentDescription = String.format("%02d:%02d", hour, minute),
        modifier = GlanceModifier.fillMaxSize(),
    )
}

/** The colours picked for the record, for the current light or dark drawing. */
fun RecordEntry.pickedColors(settings: WidgetSettings): FoundryColors =
    if (settings.isDark) appearance.dark else appearance.light
