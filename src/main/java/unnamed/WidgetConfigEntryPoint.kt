/*
 * Lets code that Hilt doesn't construct fetch the singleton WidgetConfigRepository by looking this
 * interface up on the application's component.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The widget configurations, for the Glance widgets' loaders and receivers. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetConfigEntryPoint {
    fun widgetConfigRepository(): WidgetConfigRepository
}
