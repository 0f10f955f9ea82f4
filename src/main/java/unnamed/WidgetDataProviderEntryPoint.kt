/*
 * Makes the singleton PhotoDecoder reachable from classes the system creates, by looking this
 * interface up on the application's Hilt component.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's image decoder, for RemoteViews builders that load pictures (contact photos, app icons). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetDataProviderEntryPoint {
    fun photoDecoder(): PhotoDecoder
}
