/*
 * Renders a horizontal digital clock home-screen widget as RemoteViews and pushes it to
 * AppWidgetManager. Framework callbacks (onUpdate, onAppWidgetOptionsChanged) launch coroutines
 * that read each widget's stored config from WidgetConfigRepository and then call update. update
 * measures the widget from its option bundle, builds the views through buildWidgetViews and
 * attaches a click intent. buildWidgetViews is also called by the configuration activity, so the
 * home-screen widget and its preview share one rendering path. A widget with no stored config is
 * left untouched.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.AlarmClock
import android.util.TypedValue
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.CoroutineScopeProvider
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.bindClockText
import unnamed.colorFilterOf
import unnamed.colorFor
import unnamed.resolveColors
import unnamed.resolveAppWidgetEntryPoint
import unnamed.resolveEntryPoint
import unnamed.setClickIntent
import unnamed.toDp

@AndroidEntryPoint(BaseClockWidget::class)
class HorizontalDigitalClockWidget : Hilt_HorizontalDigitalClockWidget() {

    companion object {

        /**
         * Redraws one widget. Its size comes from the widget option bundle, where a missing key
         * reads as 0. A tap opens the configured app or, failing that, the alarm list.
         */
        suspend fun update(
            context: Context,
            appWidgetId: Int,
            config: MigrationRecord,
        ) {
            val manager = AppWidgetManager.getInstance(context)
            // Portrait uses min width and max height, landscape the opposite.
            val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            val width = if (isPortrait) {
                manager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            } else {
                manager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            }
            val height = if (isPortrait) {
                manager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            } else {
                manager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            }
            val previewSize = PreviewSize(
                width = width.toDp(),
                height = height.toDp(),
            )
            val colorScheme = config.resolveColors(context)
            val widgetViews = buildWidgetViews(
                context = context,
                size = previewSize,
                config = config,
                colorScheme = colorScheme,
            )
            // getLaunchIntent may yield null even when a package is set, and the Elvis then falls
            // back to the alarm intent as well. NEW_TASK is needed because the activity is started
            // from outside any activity.
            val intent = config.appToLaunchPackage?.let {
                WidgetUtils.getLaunchIntent(context, it)
            } ?: Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
            widgetViews.setClickIntent(
                context = context,
                intent = intent,
                appWidgetId = appWidgetId,
                viewId = ResourceIds.root_container,
            )
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, widgetViews)
        }

        /**
         * Refreshes every placed instance of this widget, not only a given subset. Each id gets
         * its own child coroutine, so config reads run concurrently, and coroutineScope returns
         * only once all of them finish.
         */
        suspend fun updateAll(context: Context, config: WidgetConfigRepository) {
            coroutineScope {
                val ids = WidgetUtils.getWidgetIds(context, HorizontalDigitalClockWidget::class.java)
                ids.forEach { appWidgetId ->
                    launch {
                        val config = config
                            .getWidgetConfig(appWidgetId)
                            .first()
                        // Ids without a saved config are skipped rather than drawn with defaults.
                        config ?: return@launch
                        update(context, appWidgetId, config)
                    }
                }
            }
        }

        /**
         * Builds the views without touching AppWidgetManager, so it can serve both the live widget
         * and the configuration preview. The caller decides where the views go.
         */
        fun buildWidgetViews(
            context: Context,
            size: PreviewSize,
            config: MigrationRecord,
            colorScheme: ColorScheme,
        ): RemoteViews {
            val widgetViews = RemoteViews(
                /* packageName = */ context.packageName,
                /* layoutId = */ LayoutResources.horizontal_digital_clock_widget,
            )
            val minDimension = size.minDimension()
            // A size of zero or less, as when option keys are absent, returns the bare layout with
            // no colors or font sizes applied.
            if (minDimension <= 0) {
                return widgetViews
            }
            val backgroundColor = colorScheme.background
            // RemoteViews invokes setColorFilter on the remote view by name, so that method must
            // exist on the target view type.
            widgetViews.setInt(
                /* viewId = */ ResourceIds.root_background,
                /* methodName = */ "setColorFilter",
                /* value = */ backgroundColor.colorFilterOf,
            )
            widgetViews.bindClockText(
                /* viewId = */ ResourceIds.textclock_hour_minutes,
                /* colorScheme = */ colorScheme,
                /* config = */ config,
            )
            widgetViews.bindClockText(
                /* viewId = */ ResourceIds.textclock_date_day,
                /* colorScheme = */ colorScheme,
                /* config = */ config,
            )
            widgetViews.bindClockText(
                /* viewId = */ ResourceIds.textclock_date_month_year,
                /* colorScheme = */ colorScheme,
                /* config = */ config,
            )
            // The date icon takes its tint from config.colorFor rather than straight from the
            // scheme.
            widgetViews.setInt(
                /* viewId = */ ResourceIds.imageview_date,
                /* methodName = */ "setColorFilter",
                /* value = */ config.colorFor(colorScheme).colorFilterOf,
            )
            // Text scales with the smaller side. A minDimension of 200 gives 20 for the date lines
            // and 70 for the time, applied as raw pixels.
            val smallFontSize = minDimension * 0.100F
            val largeFontSize = minDimension * 0.350F
            widgetViews.setTextViewTextSize(
                /* viewId = */ ResourceIds.textclock_hour_minutes,
                /* units = */ TypedValue.COMPLEX_UNIT_PX,
                /* size = */ largeFontSize,
            )
            widgetViews.setTextViewTextSize(
                /* viewId = */ ResourceIds.textclock_date_day,
                /* units = */ TypedValue.COMPLEX_UNIT_PX,
                /* size = */ smallFontSize,
            )
            widgetViews.setTextViewTextSize(
                /* viewId = */ ResourceIds.textclock_date_month_year,
                /* units = */ TypedValue.COMPLEX_UNIT_PX,
                /* size = */ smallFontSize,
            )
            return widgetViews
        }
    }

    /**
     * A resize only redraws this one widget. Context is nullable here, so the method returns after
     * the super call when it is missing.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        context ?: return
        val entryPoint = context.resolveEntryPoint<WidgetEntryPoint>()
        // Work goes to the shared scope so the callback can return without waiting on the config
        // read.
        CoroutineScopeProvider.scope().launch {
            val config = entryPoint.widgetConfigRepository()
                .getWidgetConfig(appWidgetId)
                .first()
            config ?: return@launch
            update(context, appWidgetId, config)
        }
    }

    /**
     * The passed ids only serve to resolve the entry point; updateAll then redraws all instances
     * of this class.
     */
    override fun onUpdate(
        context: Context,
        manager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        val entryPoint = context.resolveAppWidgetEntryPoint<WidgetEntryPoint>(
            widgetManager = manager,
            appWidgetIds = appWidgetIds,
        )
        CoroutineScopeProvider.scope().launch {
            updateAll(context, entryPoint.widgetConfigRepository())
        }
    }
}
