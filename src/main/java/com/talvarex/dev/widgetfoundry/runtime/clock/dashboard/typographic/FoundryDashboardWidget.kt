/*
 * Renders a typographic dashboard widget that combines the current time, a weather line and the
 * next calendar event. renderContent starts a produceState load keyed on the entry and the current
 * minute. loadWidgetData gets a weather and calendar pair from loadWidgetCoroutine on the IO
 * dispatcher and reshapes it. renderContent then turns that pair, or its absence, into localized
 * text for a DashboardModel drawn inside a FoundrySurface.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.glance.LocalContext
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.MaterialFoundryDashboardWidget
import com.talvarex.dev.widgetfoundry.R
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardCalendarResult.PermissionDenied as CalendarUnavailable
import androidx.glance.GlanceModifier
import unnamed.ContentPadding
import unnamed.DashboardModel
import unnamed.DashboardStrings
import unnamed.FoundryColors
import unnamed.FoundrySurface
import com.talvarex.dev.widgetfoundry.data.configuration.Coordinates
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.WeatherWidgetConfig
import unnamed.TypographicDashboardContent
import com.talvarex.dev.widgetfoundry.data.configuration.TypographicFont
import unnamed.WeatherDisplay
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardCalendarResult
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetAppearance
import unnamed.WeatherWidgetData
import unnamed.WidgetSettings
import unnamed.defaultFor
import unnamed.resolveSizeLong

abstract class FoundryDashboardWidget : SharedWidgetRuntime() {
    /**
     * Key used both for the default entry and as the widget name.
     */
    val widgetKey = "foundry.dashboard"

    /**
     * Calls delete on a new color provider with the numeric app widget id that
     * GlanceAppWidgetManager maps from glanceId.
     */
    override suspend fun onDelete(
        context: Context,
        glanceId: GlanceId,
    ) {
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        val colorProvider = createColorProvider(context)
        colorProvider.delete(widgetId)
    }

    override fun getWidgetName() = widgetKey

    /**
     * Starts from the shared defaults for this size and key, then overrides only the opacity (95)
     * and the font family.
     */
    override fun resolveBrandForSize(size: Int): RecordEntry =
        RecordEntry.defaultFor(size, widgetKey).copy(
            appearance = WidgetAppearance(opacity = 95),
            fontFamily = TypographicFont(),
        )

    @Composable
    override fun renderContent(
        size: WidgetSettings,
        entry: RecordEntry,
        action: GlanceModifier,
    ) {
        val context = LocalContext.current
        // One instant feeds the reload key, the upcoming-event filter and the countdown, so they
        // agree. For example, an event 90,001 ms away counts as (90,001 + 59,999) / 60,000 = 2
        // minutes, and one starting exactly now counts as 0.
        val now = Instant.now()
        val strings =
            DashboardStrings(
                loading = context.getString(R.string.foundry_dashboard_loading),
                weatherUnavailable = context.getString(R.string.foundry_dashboard_weather_unavailable),
                noEvents = context.getString(R.string.foundry_dashboard_no_events),
                calendarUnavailable = context.getString(R.string.foundry_dashboard_calendar_unavailable),
                untitledEvent = context.getString(R.string.foundry_dashboard_untitled_event),
                starting = context.getString(R.string.foundry_dashboard_starting),
                minutesSuffix = context.getString(R.string.foundry_dashboard_minutes),
            )
        // now.epochSecond / 60 changes once a minute, so recomposing in a new minute restarts the
        // load. The state holder itself is not keyed, so the previous result stays visible until
        // the new one arrives.
        val dashboardData =
            produceState<Pair<WeatherDisplay?, DashboardCalendarResult?>?>(null, entry, now.epochSecond / 60) {
                // Any exception becomes null, the same value as not yet loaded, so the city line
                // then shows the loading text.
                value = safely(null) { loadWidgetData(context, entry) }
            }.value
        // Only an upcoming event is shown; one that already started is dropped.
        val forecast =
            (dashboardData?.second as? DashboardCalendarResult.Success)
                ?.value
                ?.takeIf { slot ->
                    slot.startTimeMillis >= now.toEpochMilli()
                }
        val currentTime = LocalDateTime.now()
        val is24Hour = DateFormat.is24HourFormat(context)
        // A loaded city wins. With no data yet it shows the loading text. Data without weather or
        // without a city gives the unavailable text.
        val city = dashboardData?.first?.city ?: strings.loading.takeIf { dashboardData == null }
            ?: strings.weatherUnavailable
        val weather = dashboardData?.first?.summary.orEmpty()
        val weatherIcon = dashboardData?.first?.drawable
        // A successful calendar load yields the event title, the untitled text for a blank title,
        // or the no-events text when nothing upcoming remains. A denied permission gives the
        // unavailable text. Any other result, or no data yet, gives null.
        val eventTitle =
            when (dashboardData?.second) {
                is DashboardCalendarResult.Success ->
                    forecast?.let { slot ->
                        if (slot.title.isBlank()) strings.untitledEvent else slot.title
                    } ?: strings.noEvents

                CalendarUnavailable -> strings.calendarUnavailable
                else -> null
            }
        // Minutes until the event starts, rounded up.
        val eventCountdown =
            forecast?.let { f ->
                "${((f.startTimeMillis - now.toEpochMilli()).coerceAtLeast(0L) + 59_999L) / 60_000L}${strings.minutesSuffix}"
            }
        // The hard cast requires the concrete widget to be a MaterialFoundryDashboardWidget; any
        // other subclass throws ClassCastException here.
        val model =
            DashboardModel(
                currentTime = currentTime,
                is24Hour = is24Hour,
                city = city,
                weatherSummary = weather,
                weatherIcon = weatherIcon,
                eventTitle = eventTitle,
                eventCountdown = eventCountdown,
                eventStarting = strings.starting,
                placeholderDrawable = (this as MaterialFoundryDashboardWidget).icon,
            )
        val widgetSize = resolveSizeLong(size, entry)
        FoundrySurface(
            background = FoundryColors.dashboardBackground,
            padding = ContentPadding(0f),
            cornerRadius = 4f,
            onClick = null,
        ) {
            TypographicDashboardContent(context, size, model, widgetSize, strings)
        }
    }

    /**
     * Weather becomes a WeatherDisplay only when it is WeatherWidgetData, with the summary built
     * as "temperature condition". The calendar keeps its value only if it is a
     * DashboardCalendarResult.
     */
    suspend fun loadWidgetData(
        context: Context,
        entry: RecordEntry,
    ): Pair<WeatherDisplay?, DashboardCalendarResult?>? {
        // Both loads run on the IO dispatcher (as loadWidgetState does): the weather cache reads the database.
        val (weather, calendar) = withContext(Dispatchers.IO) { loadWidgetCoroutine(this@FoundryDashboardWidget, context, entry) }
        // Null unless the config is a WeatherWidgetConfig whose location is Coordinates; the
        // display's city is then null too.
        val location = (entry.config as? WeatherWidgetConfig)?.location as? Coordinates
        val display = (weather as? WeatherWidgetData)?.let { WeatherDisplay(location?.label, "${it.temperature} ${it.condition}", it.icon) }
        return display to calendar as? DashboardCalendarResult
    }

    /** The weather line of [widget]'s configured place, null without one. */
    abstract suspend fun weather(context: Context, widget: RecordEntry): WeatherWidgetData?
}
