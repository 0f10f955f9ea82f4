package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/**
 * A widget tap's work. Glance runs it as an ActionCallback (actionRunCallback<T>()): it builds the
 * class by its no-argument constructor and calls onAction, which hands over to perform.
 */
interface GlanceAction : ActionCallback {
    fun perform(context: Context)

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        perform(context)
    }
}
