/*
 * Draws a home-screen widget that shows Bluetooth state and broadcasts a toggle action when
 * tapped. Both system callbacks get the repository from an entry point and launch a coroutine that
 * reads each widget's stored config, then call update. update reads the widget's size from the
 * host options according to orientation, resolves colours, hands layout building to the helper,
 * attaches the click broadcast to the root container, and pushes the views to AppWidgetManager. A
 * widget whose config flow ends without a value is left as it is.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.resolveColors
import unnamed.WidgetEntryPoint
import unnamed.toPreviewDimension

@AndroidEntryPoint(BaseAppWidgetProvider::class)
class BluetoothToggleWidget : Hilt_BluetoothToggleWidget() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // The context is nullable in this override, and neither the entry point nor the views can
        // be built without it, so the method stops after the superclass call.
        if (context == null) return

        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)

        CoroutineScopeProvider.scope().launch {
            // Only the first emission of the config flow is taken; if the flow completes empty,
            // the launch returns without redrawing.
            val widgetConfig = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull()
                ?: return@launch

            update(context, appWidgetId, widgetConfig)
        }
    }

    /**
     * The appWidgetIds argument is not used, because updateAll asks the manager for every placed
     * instance itself.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)

        CoroutineScopeProvider.scope().launch {
            updateAll(context, entryPoint.widgetConfigRepository())
        }
    }

    companion object {

        private const val SWITCH_BLUETOOTH = "com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH"

        /**
         * Instances are handled one after another, and each waits for its own config before the
         * next starts.
         */
        suspend fun updateAll(context: Context, widgetRepository: WidgetConfigRepository) {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, BluetoothToggleWidget::class.java))

            for (appWidgetId in appWidgetIds.toList()) {
                val widgetConfig = widgetRepository.getWidgetConfig(appWidgetId).firstOrNull() ?: continue
                update(context, appWidgetId, widgetConfig)
            }
        }

        suspend fun update(context: Context, appWidgetId: Int, widgetConfig: MigrationRecord) {
            coroutineScope {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val portraitMode =
                    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

                // In portrait the widget spans its min width and max height, in landscape the opposite
                val width = if (portraitMode) {
                    appWidgetManager.getAppWidgetOptions(appWidgetId)
                        .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
                } else {
                    appWidgetManager.getAppWidgetOptions(appWidgetId)
                        .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
                }
                val height = if (portraitMode) {
                    appWidgetManager.getAppWidgetOptions(appWidgetId)
                        .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
                } else {
                    appWidgetManager.getAppWidgetOptions(appWidgetId)
                        .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
                }

                // For example, in portrait with min width 110 and max height 200 in the options,
                // the size is built from 110 and 200. A key missing from the options reads as 0.
                val maxSize = PreviewSize(toPreviewDimension(width), toPreviewDimension(height))

                val colors = widgetConfig.resolveColors(context)
                val rv = buildViews(context, maxSize, widgetConfig, colors)

                // Switch Bluetooth on click
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    698,
                    Intent(SWITCH_BLUETOOTH),
                    WidgetIntents.mutablePendingFlags
                )

                // The request code and the action-only intent are the same for every widget id, so
                // all instances get an equal PendingIntent, and the broadcast carries no widget
                // id.
                rv.setOnClickPendingIntent(ResourceIds.root_container, pendingIntent)
                // updateAppWidget replaces the whole view tree for this id with rv.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv)
            }
        }

        /**
         * Not suspend and needs no AppWidgetManager, so the configure activity can call it
         * directly to render previews at any size.
         */
        fun buildViews(
            context: Context,
            maxSize: PreviewSize,
            widgetConfig: MigrationRecord,
            colors: ColorScheme,
        ): RemoteViews {

            // The full builder (status text, icon and colours) is the helper's.
            return BluetoothToggleWidgetHelper.buildViews(context, maxSize, widgetConfig, colors)
        }
    }
}
