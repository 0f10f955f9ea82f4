/*
 * A Hilt entry point that gives code without constructor injection the singleton
 * WidgetConfigRepository.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The widget configurations, for the just-day calendar widget and its receiver. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CalendarSmallJustDayWidgetDataProvider {
    fun configRepository(): WidgetConfigRepository
}
