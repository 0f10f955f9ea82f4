/*
 * Runs the petals analog clock home-screen widget. When the host reports a resize or asks for a
 * refresh, it reaches the widget config repository through a Hilt entry point. It reads one stored
 * config per widget id in a background coroutine and hands it to PetalsClockRenderer, which draws
 * it. The companion's createDialBitmap builds the same clock face as a bitmap for the configure
 * screen's preview, and updateAll redraws every placed widget from the repository.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils.getWidgetIds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseClockWidget::class)
class PetalsAnalogClockWidget : Hilt_PetalsAnalogClockWidget() {

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // Resolving the entry point needs a context, so a null context only gets the base class's
        // handling and no redraw.
        context ?: return

        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // firstOrNull takes a single emission so the coroutine ends instead of collecting forever;
        // if the flow completes empty, nothing is drawn.
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId)
                .firstOrNull()?.let { update(context, appWidgetId, it) }
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        // One entry point is resolved for the whole batch and shared by every id's coroutine.
        val entryPoint = AppWidgetEntryPoints.get(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        // Each id gets its own coroutine, so the widgets redraw independently and in no fixed
        // order.
        appWidgetIds.forEach { appWidgetId ->
            CoroutineScopeProvider.scope().launch {
                entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId)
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
        ): Bitmap = PetalsClockRenderer.renderClockFace(
            context, sizePx, backgroundColor, hourHandColor, minuteHandColor, dialColor
        )

        suspend fun update(context: Context, appWidgetId: Int, config: WidgetConfig) {
            // The full builder (face bitmap sized from the options, tap target) is the renderer's.
            PetalsClockRenderer.update(context, appWidgetId, config)
        }

        // Redraws every placed widget of this type with its stored config.
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            // coroutineScope makes updateAll return only after every child launch has finished;
            // first() throws on an empty flow, which cancels the sibling launches and rethrows to
            // the caller.
            getWidgetIds(context, PetalsAnalogClockWidget::class.java).forEach { appWidgetId ->
                launch {
                    repository.getWidgetConfig(appWidgetId).first()?.let {
                        update(context, appWidgetId, it)
                    }
                }
            }
        }
    }
}
