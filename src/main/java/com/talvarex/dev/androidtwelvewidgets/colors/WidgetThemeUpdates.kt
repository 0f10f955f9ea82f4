/*
 * Redraws this app's widgets after a color change and keeps a once-a-day recolor job queued only
 * while some widget uses the color-of-the-day palette. refresh bumps a shared version counter,
 * then refreshes widgets through the injected widget refresher, the Glance manager and the sync
 * scheduler, in that order. scheduleDailyAppend checks every widget id of this package against two
 * config stores and either enqueues a unique DailyWidgetColorsWorker timed for the next local
 * midnight or cancels that same unique work.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.room.util.performSuspending
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import com.talvarex.dev.androidtwelvewidgets.widgets.glance.management.SupervisorGlanceManager

import unnamed.AppPlatformHelper
import unnamed.ColorOfDay
import unnamed.ComponentLocator
import unnamed.ContextUtils
import unnamed.DatabaseQueryCallable
import unnamed.EntryPointResolver
import unnamed.WidgetConfigEntity
import unnamed.WidgetEntryPoint
import unnamed.WidgetSyncScheduler

object WidgetThemeUpdates {
    suspend fun refresh(context: Context) {
        // The counter is incremented atomically before any redraw call below, so all three refresh
        // steps run after the change is recorded.
        ColorSchemeRepository.state.version.incrementAndGet()
        ComponentLocator
            .entryPoint(
                WidgetEntryPoint::class.java,
                ContextUtils.findApplication(context.applicationContext.applicationContext)
            )
            .widgetRefresher()
            .refreshAll()
        SupervisorGlanceManager.updateAll(context)
        WidgetSyncScheduler.instance.sync(context)
    }

    suspend fun scheduleDaily(context: Context) {
        // Passing false selects REPLACE, so any pending daily job is dropped and a new one is
        // timed from now.
        scheduleDailyAppend(context, false)
    }

    suspend fun scheduleDailyAppend(context: Context, keepExistingSchedule: Boolean) {
        val widgetManager = AppWidgetManager.getInstance(context)
        // Only providers from this app's own package count; widget ids are then gathered across
        // all of them.
        val widgetInfoList = widgetManager.installedProviders.filter {
            it.provider.packageName == context.packageName
        }
        val widgetIds = widgetInfoList.flatMap { widgetManager.getAppWidgetIds(it.provider).toList() }
        val entryPoint = EntryPointResolver.resolve(context,WidgetEntryPoint::class.java)
        val widgetConfigDao = entryPoint.configDaoProvider.get()
        val glanceConfigRepository = AppPlatformHelper.variantTwentyOne.getConfigurationRepository(context)
        // any stops at the first widget that matches either store; with no widget ids the result
        // is false and the daily work is cancelled.
        val hasColorOfTheDayWidgets = widgetIds.any {
            // A null row from the Room query falls through to the Glance configuration check
            // instead of failing.
            val widgetConfig = performSuspending(
                widgetConfigDao.database,
                true,
                false,
                DatabaseQueryCallable(it, 12),
            ) as WidgetConfigEntity?
            if(widgetConfig?.palette?.colorType == WidgetPalette.ColorType.COLOR_OF_THE_DAY) {
                return@any true
            }

            val appWidgetConfig = glanceConfigRepository.getWidgetConfig(it)
            if (appWidgetConfig?.appearance?.themeRecipe?.brand == ColorOfDay) {
                return@any true
            }
            false
        }
        val workManager = WorkManager.getInstance(context)
        if(hasColorOfTheDayWidgets) {
            // Delay until the next local midnight, at least one millisecond
            val now = ZonedDateTime.now()
            // Duration to the start of the next local day, e.g. 500 ms at 23:59:59.500; it follows
            // the zone, so on a daylight-saving day it can be 23 or 25 hours.
            val delayMillis = Duration.between(now, now.toLocalDate().plusDays(1L).atStartOfDay(now.zone)).toMillis()
            val work = OneTimeWorkRequestBuilder<DailyWidgetColorsWorker>()
                .setInitialDelay(delayMillis.coerceAtLeast(1L), TimeUnit.MILLISECONDS)
                .build()
            // The fixed unique name links this enqueue to the cancel below; APPEND_OR_REPLACE
            // chains after an unfinished job instead of dropping it.
            workManager.enqueueUniqueWork(
                "widget-daily-colors",
                if (keepExistingSchedule) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.REPLACE,
                work,
            )
        } else {
            // With no color-of-the-day widget left, any queued daily job is removed.
            workManager.cancelUniqueWork("widget-daily-colors")
        }
    }
}
