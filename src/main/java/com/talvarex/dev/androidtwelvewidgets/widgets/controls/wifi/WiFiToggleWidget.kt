/*
 * Provides the Wi-Fi toggle widget, which redraws its instances through
 * WiFiToggleWidgetRenderer.pushWidgetUpdate. Both system callbacks get the config repository from
 * a Hilt entry point and then do their work in a coroutine from CoroutineScopeProvider, so each
 * callback returns before the repository is read. A size change redraws just that one widget and
 * passes null state info. onUpdate redraws every placed id through the companion updateAll.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo
import unnamed.AppWidgetEntryPoints
import kotlinx.coroutines.coroutineScope
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.resolveColors
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetRenderer.pushWidgetUpdate

@AndroidEntryPoint(BaseAppWidgetProvider::class)
class WiFiToggleWidget : Hilt_WiFiToggleWidget() {

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The platform may pass a null context here. super still runs first, but without a context
        // no redraw is attempted.
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // first() waits for the first emission. A null config ends the coroutine with no
            // redraw.
            val config = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()
                ?: return@launch
            pushWidgetUpdate(context, appWidgetId, config, config.resolveColors(context), null)
        }
    }

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.get(
            context, manager, appWidgetIds, WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            // The ids supplied to onUpdate are used only to resolve the entry point. updateAll
            // looks up all ids itself and receives null, so it reads the current Wi-Fi state.
            updateAll(context, entryPoint.widgetConfigRepository(), null)
        }
    }

    companion object {
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository, info: WifiStateInfo?) {
            // coroutineScope makes updateAll return only after every per-widget launch has
            // finished. Each id gets its own child coroutine, so the widgets are refreshed
            // concurrently rather than one by one.
            coroutineScope {
                val ids = WidgetUtils.getWidgetIds(context, WiFiToggleWidget::class.java)
                ids.forEach { widgetId ->
                    launch {
                        val config = repository.getWidgetConfig(widgetId).first() ?: return@launch
                        val colors = config.resolveColors(context)
                        // State info given by the caller is shared by all widgets. When it is
                        // null, each launch calls getWifiStateInfo separately.
                        val stateInfo = info ?: getWifiStateInfo(context)
                        pushWidgetUpdate(context, widgetId, config, colors, stateInfo)
                    }
                }
            }
        }
    }

}
