package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.PetalsDialRenderer
import unnamed.WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetRemoteViews
import unnamed.getWidgetIds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetalsAnalogClockWidget : Hilt_PetalsAnalogClockWidget() {

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // A null context gives nothing to render with, so only the superclass handling runs.
        context ?: return

        val entryPoint = EntryPointResolver.get(context, WidgetEntryPoint::class.java)
        // The config is read once, off the caller's thread. If the flow ends without a value, the
        // widget keeps its current views.
        CoroutineScopeProvider.create().launch {
            entryPoint.widgetDataBridge.config(appWidgetId)
                .firstOrNull()?.let { update(context, appWidgetId, it) }
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        val entryPoint = AppWidgetEntryPoints.get(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        // Each id gets its own coroutine, so one slow or missing config doesn't hold back the
        // others.
        appWidgetIds.forEach { appWidgetId ->
            CoroutineScopeProvider.create().launch {
                entryPoint.widgetDataBridge.config(appWidgetId)
                    .firstOrNull()
                    ?.let {
                        update(context, appWidgetId, it)
                    }
            }
        }
    }

    companion object {

        fun createDialBitmap(
            context: Context,
            sizePx: Int,
            backgroundColor: Int,
            dialColor: Int,
            hourHandColor: Int,
            minuteHandColor: Int
        ): Bitmap = PetalsDialRenderer(context).render(
            sizePx, backgroundColor, dialColor, hourHandColor, minuteHandColor
        )

        suspend fun update(context: Context, appWidgetId: Int, config: WidgetConfig) {
            val views = WidgetRemoteViews(context, appWidgetId)
            val palette = config.palette(context)
            views.setDial(
                createDialBitmap(
                    context,
                    views.dialSizePx,
                    palette.primary.toArgb(),
                    config.dialColor(palette).toArgb(),
                    config.hourHandColor(palette).toArgb(),
                    config.minuteHandColor(palette).toArgb()
                )
            )
            // Nothing reaches the home screen until push, so the dial must be set before it.
            views.push()
        }

        // Redraws every placed widget of this type with its stored config.
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            // coroutineScope returns only after every launched update has finished.
            getWidgetIds(context, PetalsAnalogClockWidget::class.java).forEach { appWidgetId ->
                launch {
                    // Unlike firstOrNull, first() throws if the flow ends empty. That failure
                    // cancels the sibling updates and is rethrown from updateAll.
                    repository.config(appWidgetId).first()?.let {
                        update(context, appWidgetId, it)
                    }
                }
            }
        }
    }
}
