/*
 * Keeps the wide daily weather widget current. Each system callback that can leave it stale (an
 * update, an options change, or a broadcast with the retry action) looks up the widget entry point
 * and launches the same refresher call on a shared coroutine scope, without waiting for it. The
 * companion builds and pushes the views: updateOnSuccess renders off the main thread at the large
 * preview size and hands the result to AppWidgetManager. getRemoteViews is that rendering step,
 * and the configure screen also calls it for its preview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.resolveColors
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.WidgetEntryPoint
import dagger.hilt.android.internal.Contexts

class WeatherWideDailyWidget : BaseWeatherWidget() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The entry point is resolved on the callback thread, so the coroutine only needs the
        // refresher it exposes.
        val entryPoint =
            AppWidgetEntryPoints.get(
                context,
                appWidgetManager,
                appWidgetIds,
                WidgetEntryPoint::class.java,
            )
        // launch returns at once, so onUpdate ends before the refresh runs; appWidgetIds reaches
        // only the entry-point lookup, never the refresher call.
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherWideDailyWidgets()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        // The base class still sees every options change, including ones with a null context.
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions,
        )
        // No entry point can be resolved without a context, so a null context ends the call after
        // the base handling.
        context ?: return
        val entryPoint =
            EntryPointResolver.resolve(
                context,
                WidgetEntryPoint::class.java,
            )
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherWideDailyWidgets()
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        // Every broadcast goes through the base receiver first; only the retry action below adds a
        // refresh.
        super.onReceive(
            context,
            intent,
        )
        // The action is matched as an exact string, so a null intent or any other action skips the
        // refresh.
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.RETRY") {
            val appContext = context.applicationContext
            // This lookup goes through the Hilt application obtained from the application context
            // rather than the receiver's context.
            val entryPoint =
                ComponentLocator.get(
                    WidgetEntryPoint::class.java,
                    Contexts.getApplication(appContext.applicationContext),
                )
            CoroutineScopeProvider.scope().launch {
                entryPoint.widgetRefresher().updateWeatherWideDailyWidgets()
            }
        }
    }

    companion object {
        /** WidgetRefresher's success step: the full update (size, tap, list refresh) of WeatherWideDailyWidgetCompanion. */
        suspend fun updateWidget(context: Context, appWidgetId: Int, config: MigrationRecord, weather: Weather?, location: Location?) =
            WeatherWideDailyWidgetCompanion().updateOnSuccess(context, appWidgetId, config, weather, location)

        suspend fun updateOnSuccess(
            context: Context,
            appWidgetId: Int,
            migrationRecord: MigrationRecord,
            weather: Weather,
            location: Location,
        ) {
            // The rendered size is fixed and does not depend on appWidgetId or the widget's
            // current options.
            val size = PreviewSize.LARGE
            // The color scheme is resolved off the main thread before the views are built
            val views =
                withContext(Dispatchers.Default) {
                    getRemoteViews(
                        context,
                        size,
                        migrationRecord,
                        migrationRecord.resolveColors(context),
                        weather,
                        location,
                    )
                }
            // The new views replace whatever this appWidgetId showed before; other widget
            // instances are untouched.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }

        /**
         * Not suspending, so the configure preview can call it directly with sample data; each
         * call creates a new companion to do the building.
         */
        fun getRemoteViews(
            context: Context,
            size: PreviewSize,
            migrationRecord: MigrationRecord,
            colorScheme: WidgetColorScheme,
            weather: Weather,
            location: Location,
        ): RemoteViews = WeatherWideDailyWidgetCompanion().buildRemoteViews(context, size, migrationRecord, colorScheme, weather, location)
    }
}
