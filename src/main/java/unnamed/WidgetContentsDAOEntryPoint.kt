/*
 * Exposes the singleton WidgetConfigDao to code Hilt doesn't construct, through the application's
 * Hilt component.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The stored widget configurations' DAO, for providers deleting a removed widget's row. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetContentsDAOEntryPoint {
    fun widgetDao(): WidgetConfigDao
}
