/*
 * Rebuilds the new-widget list on every read from the held application context; until that context
 * is set the list is empty.
 */
package unnamed

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType

/**
 * The widgets that markNewWidgetsShown announces: those the app marks as new
 * (WidgetSubType.isNew), each stamped with the time this version of the app was installed or
 * updated, when they reached this device. AppInitializer hands over the application.
 */
object NewWidgetsCatalog {
    internal var context: Context? = null

    val items: List<Holder>
        get() {
            val context = context ?: return emptyList()
            // Read once per access, so every new widget gets the same stamp.
            val addedAt = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            return WidgetSubType.entries.filter { it.isNew() }.map { Holder(it, addedAt) }
        }
}
