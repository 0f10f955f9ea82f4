/*
 * Gives the gallery's Glance previews an invalid widget id and a new widget's config, so they draw
 * without any placed widget.
 */
package preview

import android.appwidget.AppWidgetManager
import unnamed.MigrationRecord
import unnamed.newWidgetConfig

/**
 * What the gallery's Glance previews draw: no placed widget's id, and the config that a new
 * widget's configure screen starts from.
 */
object PreviewDefaults {

    class GlancePreview(val glanceWidgetId: Int, val state: MigrationRecord)

    /**
     * The same invalid id goes to newWidgetConfig, so the preview's id and its config agree.
     */
    fun quickActions() = GlancePreview(AppWidgetManager.INVALID_APPWIDGET_ID, newWidgetConfig(AppWidgetManager.INVALID_APPWIDGET_ID))

    fun calendar() = quickActions()
}
