/*
 * Composes the small calendar day widget. The date shown comes from the updateTime stored in
 * Glance state, or from a remembered time of first composition, so the displayed day changes only
 * when that state is updated. Each new timestamp reloads this instance's config, and nothing
 * renders until it has loaded. Month and weekday names in the default locale, a two-digit day, and
 * sizes derived from the widget width are then passed to CalendarSmallDayLayout, drawn on a
 * background that runs OpenCalendarAppAction on tap.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenCalendarAppAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.produceColorScheme
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import unnamed.GlanceBackground
import unnamed.MigrationRecord as WidgetData
import unnamed.WidgetEntryPoint
import unnamed.WidgetStateKeys
import unnamed.nowMillis

@Composable
fun CalendarSmallDayWidgetContent(glanceId: GlanceId) {
    val context = LocalContext.current
    val preferences = currentState<Preferences>()
    // The fallback is remembered so that the LaunchedEffect key stays stable while no updateTime
    // is stored.
    val fallbackTimestamp = remember { nowMillis() }
    val timestamp = preferences[WidgetStateKeys.updateTime] ?: fallbackTimestamp

    var themeData by remember { mutableStateOf<WidgetData?>(null) }

    // Keyed on the timestamp, so a new updateTime reloads this instance's config from the
    // repository.
    LaunchedEffect(timestamp) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        themeData = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
            .widgetConfigRepository().getConfig(appWidgetId)
    }

    val theme = themeData ?: return
    val colorScheme by produceColorScheme(timestamp, theme)

    // The date uses the system default zone, so one instant can fall on different days: timestamp
    // 0 is 1 Jan 1970 in UTC but 31 Dec 1969 in any zone west of UTC.
    val today = Instant.ofEpochMilli(timestamp)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

    val month = today.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    val week = today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    // Zero-pads single-digit days, so 7 becomes "07" while 23 stays "23".
    val day = today.dayOfMonth.toString().let {
        if (it.length == 1) "0$it" else it
    }

    val localSize = LocalSize.current
    val contentPadding = 24.dp
    // Sizes scale with the widget width. For a 200dp-wide widget, size is 200 - 48 = 152dp,
    // textWeek is about 50.7dp and height is 19dp.
    val size = localSize.width - contentPadding * 2
    val textWeek = size / 3
    val height = size / 8

    if (themeData != null) {
        GlanceBackground(
            backgroundColor = colorScheme.background,
            action = actionRunCallback<OpenCalendarAppAction>()
        ) {
            CalendarSmallDayLayout(
                height = height,
                week = week,
                day = day,
                textWeek = textWeek,
                month = month,
                theme = theme,
                colorScheme = colorScheme
            )
        }
    }
}
