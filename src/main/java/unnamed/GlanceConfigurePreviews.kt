package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/*
 * The Glance widgets' previews on their configure screens: Compose drawings of what each widget
 * shows, in the screen's current colours, at the given size.
 */

/** The widget's rounded card in [color]. */
@Composable
private fun Card(width: Dp, height: Dp, color: Color, content: @Composable () -> Unit) {
    Box(
        Modifier.size(width, height).background(color, RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** The Chrome quick actions: Chrome, incognito and Lens on 60 % of the width, QR scanner and voice on 40 %. */
@Composable
fun WidgetPreview(width: Dp, height: Dp, colors: ColorScheme) {
    Card(width, height, colors.background) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            listOf(
                R.drawable.ic_google_chrome_icon to width * 0.6f, R.drawable.ic_chrome_incognito to width * 0.6f,
                R.drawable.ic_google_lens to width * 0.6f, R.drawable.ic_chrome_qr_code to width * 0.4f,
                R.drawable.ic_chrome_mic to width * 0.4f,
            ).forEachIndexed { index, (icon, share) ->
                val side = (share / 3f).coerceAtMost(if (index < 3) 38.dp else 36.dp)
                Image(painterResource(icon), null, Modifier.padding(side / 6f).size(side))
            }
        }
    }
}

/** The small day card: today's weekday, its two-digit day in the primary colour, the month. */
@Composable
fun CalendarSmallDayLoadingground(record: MigrationRecord, width: Dp, height: Dp, colors: ColorScheme) {
    val today = remember { LocalDate.now() }
    val textWeek = (width - 48.dp) / 3
    Card(width, height, colors.background) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            val label = (textWeek.value / 3).sp
            Text(today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), color = colors.onBackground, fontSize = label)
            Text("%02d".format(today.dayOfMonth), color = colors.primary, fontSize = textWeek.value.sp, fontWeight = FontWeight.Bold)
            Text(today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()), color = colors.onBackground, fontSize = label)
        }
    }
}

/** The just-day card: today's two-digit day large, its short weekday below. */
@Composable
fun DateTimeClock(record: MigrationRecord, width: Dp, height: Dp, colors: ColorScheme) {
    val today = remember { LocalDate.now() }
    val side = minOf((width - 24.dp).value, (height - 24.dp).value * 9f / 4)
    Card(width, height, colors.background) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("%02d".format(today.dayOfMonth), color = colors.onBackground, fontSize = (side * .6f).sp)
            Spacer(Modifier.height((side / 5).dp))
            Text(today.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).lowercase(Locale.ROOT), color = colors.onBackground)
        }
    }
}

/** The phone and the connected Bluetooth devices with their levels, as the widgets list them. */
@Composable
private fun devices(): List<BatteryDeviceInfo> {
    val context = LocalContext.current
    return remember { BatteryUtils.getConnectedDevices(context).filterIsInstance<BatteryDeviceInfo>() }
}

/** One device's level as an arc (filled part in [color]) with its name and percentage under it. */
@Composable
private fun LevelArc(device: BatteryDeviceInfo, color: Color, textColor: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(horizontal = 6.dp)) {
        Canvas(Modifier.size(48.dp)) {
            val stroke = Stroke(6.dp.toPx(), cap = StrokeCap.Round)
            drawArc(color.copy(alpha = 0.3f), -90f, 360f, false, style = stroke)
            drawArc(color, -90f, 360f * device.level.coerceIn(0, 100) / 100f, false, style = stroke)
        }
        Text(device.name, color = textColor, fontSize = 12.sp, maxLines = 1)
        Text("${device.level}%", color = textColor, fontSize = 12.sp)
    }
}

/** The aggregated widget: the phone (primary colour) and each connected device (secondary) as arcs. */
@Composable
fun BatteryList(widgetData: MigrationRecord, widthDp: Dp, heightDp: Dp, deviceInfos: ColorScheme) {
    Card(widthDp, heightDp, deviceInfos.background) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            devices().forEach {
                val color = if (it.type == BatteryDeviceInfo.DeviceType.PHONE) deviceInfos.primary else deviceInfos.secondary
                LevelArc(it, color, widgetData.iconColor(deviceInfos))
            }
        }
    }
}

/** The wide widget: the first connected device's level as an arc, on a one-row card. */
@Composable
fun BatteryWide(widgetData: MigrationRecord, widthDp: Dp, deviceInfo: ColorScheme) {
    Card(widthDp, 112.dp, deviceInfo.background) {
        devices().firstOrNull { it.type != BatteryDeviceInfo.DeviceType.PHONE }
            ?.let { LevelArc(it, deviceInfo.secondary, widgetData.iconColor(deviceInfo)) }
    }
}
