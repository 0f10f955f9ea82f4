/*
 * Redraws every placed glyph grid widget. It asks the Glance manager for all ids of that widget
 * class and updates each one in turn through a single new widget instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import unnamed.MaterialFoundryGlyphGridWidget

class MaterialFoundryGlyphGridWidgetCompanion {

    suspend fun updateAll(context: Context) {
        MaterialFoundryGlyphGridWidget().apply {
            // When no widgets are placed, the list is empty and nothing is updated.
            val glanceIds: List<GlanceId> = GlanceAppWidgetManager(context)
                .getGlanceIds(MaterialFoundryGlyphGridWidget::class.java)
            glanceIds.forEach { glanceId ->
                update(context, glanceId)
            }
        }
    }
}
