/*
 * Renders the just-day widget: a large zero-padded day of the month over a lowercase short weekday
 * name, on a scheme background whose tap runs OpenCalendarAppAction. The time comes from the
 * widget's Glance preferences. The record is loaded asynchronously, and nothing is drawn until it
 * arrives.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.Text
import androidx.glance.text.TextStyle as GlanceTextStyle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenCalendarAppAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.colorScheme
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import logcat.LogPriority
import logcat.logcat
import unnamed.MigrationRecord as CalendarSmallJustDayConfig
import unnamed.PlaceholderBody
import unnamed.nowKey
import unnamed.nowMillis

class CalendarSmallJustDayContent(private val glanceId: GlanceId) {

    @Composable
    fun Content() {
        val context = LocalContext.current
        // Uses the timestamp stored under nowKey in this widget's state and falls back to the
        // current time when none is stored.
        val now = currentState<Preferences>()[nowKey] ?: nowMillis()
        var config by remember { mutableStateOf<CalendarSmallJustDayConfig?>(null) }
        // Keyed on now, so the record is reloaded each time the stored time changes.
        LaunchedEffect(now) {
            config = loadJustDayRecord(context, glanceId)
        }
        // Returns without drawing on the first composition, before loadJustDayRecord has set
        // config.
        val record = config ?: return
        val colorScheme = colorScheme(now, record)
        val today = Instant.ofEpochMilli(now)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // Pads single digits to two characters, for example 7 becomes "07" and 23 stays "23".
        val day = today.dayOfMonth.let { if (it < 10) "0$it" else it.toString() }
        // Uses Locale.ROOT for lowercasing so the result does not depend on locale case rules.
        val name = today.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            .lowercase(Locale.ROOT)
        val size = LocalSize.current
        // Each side loses 24dp, and the remaining height is scaled by 9/4. For a 110x80dp widget,
        // width is 86 and scaledHeight is 56 × 2.25 = 126, so side is 86.
        val width = (size.width - 24.dp).value
        val scaledHeight = ((size.height - 24.dp) * (9f / 4)).value
        val side = minOf(
            a = width,
            b = scaledHeight
        )
        // With side 86, the day text is 51.6sp and the gap below it is 17.2dp.
        val day24Size = side * .6f
        val spaceBetweenDay24AndDayShort = side / 5
        logcat(tag = "_widgets_", priority = LogPriority.DEBUG) {
            "$scaledHeight: $width - $side - $day24Size - $spaceBetweenDay24AndDayShort"
        }
        PlaceholderBody(
            background = colorScheme.value,
            action = actionRunCallback<OpenCalendarAppAction>()
        ) {
            Column {
                Text(text = day, style = GlanceTextStyle(fontSize = day24Size.sp))
                Spacer(modifier = GlanceModifier.height(spaceBetweenDay24AndDayShort.dp))
                Text(text = name)
            }
        }
    }
}
