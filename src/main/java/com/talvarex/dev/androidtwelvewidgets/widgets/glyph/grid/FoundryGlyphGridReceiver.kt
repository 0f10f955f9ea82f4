/*
 * Binds the glyph grid Glance widget to the system's app widget broadcasts. When placed widgets
 * are removed, it deletes the stored config for each removed id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.FoundryServices
import unnamed.MaterialFoundryGlyphGridWidget

class FoundryGlyphGridReceiver : GlanceAppWidgetReceiver() {

    val widget = MaterialFoundryGlyphGridWidget()

    override val glanceAppWidget: GlanceAppWidget
        get() = widget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The deletions run in a new IO scope that nothing awaits, so onDeleted returns at once.
        // Because every id shares one loop, a failure deleting one stops the deletions after it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            appWidgetIds.forEach { appWidgetId ->
                FoundryServices.themeRepository.get(context).delete(appWidgetId)
            }
        }
    }
}
