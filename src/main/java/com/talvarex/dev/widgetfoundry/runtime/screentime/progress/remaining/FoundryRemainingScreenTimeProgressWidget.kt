/*
 * Renders a widget showing how much of a daily screen-time limit remains, or a status line when
 * there is nothing valid to show. renderContent re-reads usage through produceState whenever the
 * entry, the minute or the time zone changes. It discards a reading that no longer matches today's
 * local midnight, then derives one status text from the result. That status picks the tap action,
 * the accessibility description and what RemainingScreenTimeProgressContent receives. A null
 * status means usage is shown.
 */
package com.talvarex.dev.widgetfoundry.runtime.screentime.progress.remaining

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.glance.LocalContext
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.OpenAppUsageStatsAction
import com.talvarex.dev.widgetfoundry.R
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.CancellationException
import unnamed.ActionFactory
import androidx.glance.appwidget.action.actionRunCallback
import unnamed.ContentPadding
import unnamed.FoundrySurface
import unnamed.MinimumHeight
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import unnamed.RemainingScreenTimeProgressContent
import unnamed.ScreenTimeResult.Unknown as ScreenTimeFailure
import unnamed.ScreenTimeResult.Locked as ScreenTimeLocked
import unnamed.ScreenTimeResult.Failure as ScreenTimeNeedsPermission
import com.talvarex.dev.widgetfoundry.data.configuration.ScreenTimeSettings
import unnamed.ScreenTimeResult as ScreenTimeState
import unnamed.ScreenTimeData as ScreenTimeUsage
import androidx.glance.GlanceModifier
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import unnamed.WidgetSettings
import androidx.glance.action.actionParametersOf
import unnamed.computeTimeBucket
import unnamed.defaultFor
import unnamed.resolvePalette

abstract class FoundryRemainingScreenTimeProgressWidget : SharedWidgetRuntime() {
    /**
     * Also compared with entry.widgetTypeId, so an entry made for another widget type shows the
     * setup text.
     */
    val widgetKey = "foundry.remaining-screen-time-progress"

    /**
     * Calls delete on a new color provider with the app widget id mapped from glanceId.
     */
    override suspend fun onDelete(
        context: Context,
        glanceId: GlanceId,
    ) {
        val colorProvider = createColorProvider(context)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        colorProvider.delete(widgetId)
    }

    override fun resolveBrandForSize(size: Int): RecordEntry = RecordEntry.defaultFor(size, widgetKey)

    override fun getWidgetName() = widgetKey

    @Composable
    override fun renderContent(
        size: WidgetSettings,
        entry: RecordEntry,
        action: GlanceModifier,
    ) {
        val context = LocalContext.current
        // Captured once so the minute key, today's midnight and the staleness check all use the
        // same instant.
        val now = Instant.now()
        val zoneId = ZoneId.systemDefault()
        // Local midnight today as epoch millis, compared with the usage's query date. At 10:00 in
        // a zone two hours ahead of UTC, it is 22:00 UTC of the previous calendar day.
        val dayStartMillis =
            now.atZone(zoneId)
                .toLocalDate()
                .atStartOfDay(zoneId)
                .toInstant()
                .toEpochMilli()
        val settings = entry.config as? ScreenTimeSettings
        // All three must hold before any read happens; otherwise the setup text is shown.
        val isScreenTimeWidget = entry.configured && entry.widgetTypeId == widgetKey && settings != null
        // Keying on zoneId.id restarts the read when the device zone changes, not only when the
        // minute or the entry does.
        val screenTimeState =
            produceState<ScreenTimeState?>(null, entry, now.epochSecond / 60, zoneId.id) {
                // The state holder survives key changes. Clearing it first stops an earlier
                // minute's or entry's result from showing during the new read, and the loading
                // text appears meanwhile.
                value = null
                // The value stays null here, but statusText tests the setup case first, so the
                // setup text shows rather than the loading text.
                if (!isScreenTimeWidget) {
                    return@produceState
                }
                value =
                    try {
                        readScreenTime(context)
                    } catch (cause: CancellationException) {
                        // Rethrown so that a key change cancelling the producer still ends it.
                        throw cause
                    } catch (e: Exception) {
                        // Any other failure maps to ScreenTimeFailure, which matches no earlier
                        // status branch and so shows the unavailable text.
                        ScreenTimeFailure
                    }
            }.value
        // Usage is only trusted while it still belongs to today in the same time zone.
        val validUsage =
            (screenTimeState as? ScreenTimeUsage)?.takeUnless { usage ->
                usage.queryDateMillis != dayStartMillis ||
                    ZoneId.systemDefault() != zoneId ||
                    Instant.now().atZone(zoneId).toLocalDate() != now.atZone(zoneId).toLocalDate()
            }
        val setupText = context.getString(R.string.foundry_screen_time_setup)
        val loadingText = context.getString(R.string.foundry_screen_time_loading)
        val needsPermissionText = context.getString(R.string.foundry_screen_time_permission)
        val lockedText = context.getString(R.string.foundry_screen_time_unlock)
        val unavailableText = context.getString(R.string.foundry_screen_time_unavailable)
        // Order matters: setup, then loading, permission and lock, then null when valid usage
        // exists. Anything else, including usage from an earlier day, gives the unavailable text.
        val statusText =
            when {
                !isScreenTimeWidget -> setupText
                screenTimeState == null -> loadingText
                screenTimeState == ScreenTimeNeedsPermission -> needsPermissionText
                screenTimeState == ScreenTimeLocked -> lockedText
                validUsage != null -> null
                else -> unavailableText
            }
        val palette = resolvePalette(entry.appearance, size)
        // The app widget id extra tells the configuration activity which instance to set up.
        val configIntent =
            Intent(
                context,
                FoundryRemainingScreenTimeProgressConfigActivity::class.java,
            ).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, entry.instanceId)
        // A tap runs the usage callback only when usage is shown. Every status, including setup,
        // permission and lock, opens configuration instead.
        val interactionAction =
            if (statusText == null) {
                actionRunCallback(OpenAppUsageStatsAction::class.java, actionParametersOf())
            } else {
                ActionFactory.startActivity(configIntent)
            }
        // Spoken description: the usage figures when present, else the status text, else empty.
        val description =
            when {
                // The settings check lets settings be used below without another null check.
                validUsage != null && settings != null -> {
                    val timeBucket =
                        computeTimeBucket(
                            screenTimeLimitInMinutes = settings.limitInMinutes,
                            totalTimeInForeground = validUsage.totalTimeInForeground,
                        )
                    // Whole minutes, truncated: 5,399,999 ms gives 89.
                    val usedMinutes = validUsage.totalTimeInForeground / 60_000L
                    val spentMinutes = timeBucket.drawableTimeInMinutes / 60_000L
                    val missingMinutes = timeBucket.remainingScreenTimeInMinutes / 60_000L
                    val limitText = settings.limitInMinutes
                    val timeText =
                        DateFormat.getTimeFormat(context)
                            .format(Date(validUsage.updatedAtMillis))
                    // Appends the estimated string when the usage reports that the previous day's
                    // figures were used.
                    val suffix =
                        if (validUsage.usingPreviousDayUsage) {
                            " " + context.getString(R.string.foundry_screen_time_estimated)
                        } else {
                            ""
                        }
                    // Arguments are positional, so their order must match the placeholders in
                    // foundry_screen_time_description.
                    context.getString(
                        R.string.foundry_screen_time_description,
                        usedMinutes,
                        spentMinutes,
                        missingMinutes,
                        limitText,
                        timeText,
                    ) + suffix
                }

                statusText != null -> statusText
                else -> ""
            }
        // Carries the description and the chosen tap action for the whole widget.
        FoundrySurface(
            background = palette.background,
            padding = ContentPadding(40f),
            minHeight = MinimumHeight(80f),
            cornerRadius = 16f,
            onClick = interactionAction,
            modifier = GlanceModifier.semantics { contentDescription = description },
        ) {
            RemainingScreenTimeProgressContent(statusText, palette, validUsage, settings, context)
        }
    }
}
